/*
 * Converts a typed amount between frequency units chosen in two spinners, both filled from the
 * frequency_units string array. onCreate binds the views and gives each spinner a touch listener
 * and a selection listener, passing 0 for the from spinner and 1 for the to spinner. It also puts
 * a text watcher on the entry field and sets value to 0. updateResult maps each selected unit name
 * to a factor by string comparison, passes both factors and value to NavigationUtils.convert, and
 * shows the result to three decimals, or blanks it when value is 0. The four bu_ methods move
 * fromIndex or toIndex one step within range, then move the selection, hide the keyboard and
 * recompute.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.FrequencySpinnerListener;
import ui.listeners.FrequencyTouchListener;
import ui.listeners.ConversionTextWatcher;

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

public class Frequency_Conversion_Activity extends AppCompatActivity {
    public EditText input;
    public Spinner from;
    public Spinner to;
    public TextView results;
    public ActionBar actionBar;
    /**
     * Positions used by the step buttons; they begin at 0 by field default, and in this class only
     * the bu_ methods change them.
     */
    public int fromIndex, toIndex;
    public static final int defaultIndex = 0;
    /**
     * The amount to convert. onCreate sets it to 0 and updateResult only reads it, so the shown
     * result follows a new value only once updateResult runs.
     */
    public double value;

    @Override
    public final void onBackPressed() {
        // Back closes the screen directly with finish().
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
        actionBar.setTitle(R.string.menu_item_frequency_conversion);

        value = 0;

        // Each listener gets this activity plus 0 for the from spinner or 1 for the to spinner.
        from.setOnTouchListener(new FrequencyTouchListener(this, 0));
        to.setOnTouchListener(new FrequencyTouchListener(this, 1));

        from.setOnItemSelectedListener(new FrequencySpinnerListener(this, 0));
        to.setOnItemSelectedListener(new FrequencySpinnerListener(this, 1));

        String[] values = this.getResources().getStringArray(R.array.frequency_units);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, values);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        from.setAdapter(adapter);
        // Both spinners share one adapter, so their counts are equal and either index can be
        // bounded by to.getCount().
        to.setAdapter(adapter);

        input.addTextChangedListener(new ConversionTextWatcher(this, 25));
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
            finish();  // Close the activity
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the keyboard.
     */
    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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
        double valueTo = 0;

        // Only an exact 0 blanks the result and skips the factor lookup; any nonzero value,
        // however small, is converted.
        if (value == 0) {
            results.setText("");
            return;
        }

        double valueFrom = 0;

        // Names are matched exactly and case-sensitively: Hertz gives 1, Kilohertz 0.001 and
        // Gigahertz 1e-9. A name that matches none of these leaves its factor at 0.
        if (fromMeasureName.equals("Hertz")) valueFrom = 1;

        else if (fromMeasureName.equals("Kilohertz")) valueFrom = 0.001;

        else if (fromMeasureName.equals("Gigahertz"))
            valueFrom = 1e-9;

        if (toMeasureName.equals("Hertz")) valueTo = 1;

        else if (toMeasureName.equals("Kilohertz"))
            valueTo = 0.001;

        else if (toMeasureName.equals("Gigahertz"))
            valueTo = 1e-9;

        // For Kilohertz to Hertz this call receives (1, 0.001, 1, value). The %.3f format then
        // rounds to three decimals using the device locale's decimal mark.
        double result = NavigationUtils.convert(1, valueFrom, valueTo, value);

        // Set the result to the TextView
        results.setText(String.format("%.3f", result));
    }

    public void bu_back_from(View v) {
        // Stops at the first item. The selection is moved before updateResult so that it reads the
        // new unit name.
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
        // The from index is checked against the to spinner's count, which is valid because both
        // spinners use the same adapter.
        if (fromIndex < (to.getCount() - 1)) {
            fromIndex++;
            from.setSelection(fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_next_to(View v) {
        if (toIndex < (to.getCount() - 1)) {
            toIndex++;
            to.setSelection(toIndex);
            hideKeyboard();
            updateResult();
        }
    }
}
