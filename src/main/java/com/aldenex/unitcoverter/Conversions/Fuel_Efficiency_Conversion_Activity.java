/*
 * Converts a typed amount between fuel efficiency units selected in two spinners populated from
 * the fuel_efficiency_units array. In onCreate, each spinner gets a touch listener and a selection
 * listener tagged 0 (from) or 1 (to), the entry field gets a text watcher, and value is zeroed.
 * updateResult looks up a factor for each selected name with UreaUnitIndex.specificEnergy, passes
 * both with value into NavigationUtils.convert, and writes the three-decimal result, or an empty
 * string when value is 0. The four bu_ methods shift fromIndex or toIndex by one within range,
 * reselect, dismiss the keyboard and recompute.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.ConversionTextWatcher;
import ui.listeners.FuelEfficiencyTouchListener;
import ui.listeners.FuelEfficiencySelectionListener;

import androidx.appcompat.app.ActionBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

import util.NavigationUtils;

import app.compat.typeface.UreaUnitIndex;

public class Fuel_Efficiency_Conversion_Activity extends AppCompatActivity {
    public EditText input;
    public Spinner from;
    public Spinner to;
    public TextView results;
    public ActionBar actionBar;
    /**
     * Indices stepped by the arrow buttons; their initial value is 0 by Java field default.
     */
    public int fromIndex, toIndex;
    public static final int defaultIndex = 0;
    /**
     * Input amount for updateResult; public, and reset to 0 in onCreate.
     */
    public double value;

    @Override
    public final void onBackPressed() {
        // Back finishes this activity directly.
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);

        from = findViewById(R.id.spinner_from);
        to = findViewById(R.id.spinner_to);
        results = findViewById(R.id.result_unit);
        input = findViewById(R.id.unit_entry);

        NativeBannerMedium adView = findViewById(R.id.native_medium);
        adView.a(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.menu_item_fuel_efficiency_conversion);

        value = 0;

        // Tag 0 goes with the from spinner and tag 1 with the to spinner, for both the touch and
        // the selection listeners.
        from.setOnTouchListener(new FuelEfficiencyTouchListener(this, 0));
        to.setOnTouchListener(new FuelEfficiencyTouchListener(this, 1));

        from.setOnItemSelectedListener(new FuelEfficiencySelectionListener(this, 0));
        to.setOnItemSelectedListener(new FuelEfficiencySelectionListener(this, 1));

        // These strings are shown in the spinners, and the same strings are what updateResult
        // passes to the factor lookup.
        String[] values = this.getResources().getStringArray(R.array.fuel_efficiency_units);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, values);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        from.setAdapter(adapter);
        // Sharing the adapter keeps both lists identical, which the step methods rely on when they
        // bound by to.getCount().
        to.setAdapter(adapter);

        // The watcher gets this activity and the fixed argument 27.
        input.addTextChangedListener(new ConversionTextWatcher(this, 27));
    }

    /**
     * Handles the event when the back button in the action bar is pressed.
     *
     * @param item The selected menu item.
     * @return The result of the superclass handler.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle back button press
        if (item.getItemId() == android.R.id.home) {
            // After finish() the call still falls through to the superclass handler, whose return
            // value is passed back.
            finish();  // Close the activity
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the keyboard.
     */
    public final void hideKeyboard() {
        // With no focused view there is no window token to use, so the method does nothing.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 requests no extra hide conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Performs the conversion when the input changes or the selected unit changes.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public final void updateResult() {
        String fromMeasureName = from.getSelectedItem().toString();
        String toMeasureName = to.getSelectedItem().toString();

        // Exact equality with 0, so both 0.0 and -0.0 blank the result, while something like 1e-12
        // is still converted.
        if (value == 0) {
            results.setText("");
            return;
        }

        // Factors come from UreaUnitIndex.specificEnergy, keyed by the displayed unit name.
        double valueFrom = UreaUnitIndex.specificEnergy(fromMeasureName);
        double valueTo = UreaUnitIndex.specificEnergy(toMeasureName);

        // Arguments are the constant 1, the from factor, the to factor and value. The output is
        // formatted with %.3f in the default locale, so values below 0.0005 in magnitude appear as
        // 0.000.
        double result = NavigationUtils.convert(1, valueFrom, valueTo, value);

        // Set the result to the TextView
        results.setText(String.format("%.3f", result));
    }

    public void bu_back_from(View v) {
        // Does nothing at index 0. The new selection is set before updateResult reads
        // getSelectedItem.
        if (fromIndex > 0) {
            fromIndex--;
            from.setSelection(fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_back_to(View v) {
        if (toIndex > 0) {
            toIndex--;
            to.setSelection(toIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_next_from(View v) {
        // The limit comes from the to spinner; this is correct only because both spinners share
        // one adapter.
        if (fromIndex < (to.getCount() - 1)) {
            fromIndex++;
            from.setSelection(fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_next_to(View v) {
        // Stops at the last unit, count minus one.
        if (toIndex < (to.getCount() - 1)) {
            toIndex++;
            to.setSelection(toIndex);
            hideKeyboard();
            updateResult();
        }
    }
}
