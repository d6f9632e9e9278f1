/*
 * Sets up the prefix converter screen on the shared two-spinner layout. onCreate binds views,
 * titles the action bar, wires the touch, selection and text listeners with this activity and
 * loads Prefix_Units into one adapter for both spinners. The step handlers move either spinner by
 * one and call updateResult, which looks up each selected name with PrefixUnitIndex.factorOf and
 * passes the factors and inputValue to NavigationUtils.convert.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.InputTextWatcher;
import ui.listeners.PrefixItemListener;
import ui.listeners.PrefixTouchListener;

import androidx.appcompat.app.ActionBar;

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

import prefix.PrefixUnitIndex;

public class Prefix_Conversion_Activity extends AppCompatActivity {
    public static final int DEFAULT_SELECTION = 0;
    public Spinner fromSpinner, toSpinner;
    /**
     * Kept in step by the bu_* handlers, which clamp them to 0 through count minus one.
     */
    public int fromIndex, toIndex;
    public double inputValue;
    public EditText inputField;
    public TextView resultView;

    public ActionBar actionBar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.converter_structure_cv);

        fromSpinner = findViewById(R.id.spinner_1_cv);
        toSpinner = findViewById(R.id.spinner_2_cv);
        resultView = findViewById(R.id.result_tv);
        inputField = findViewById(R.id.input_et);
        NativeBannerMedium nativeBanner = findViewById(R.id.nativeBannerAd_loc);
        nativeBanner.a(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.prefix_converter_screen_title);

        // Start value 0.0 leaves the result empty until inputValue changes.
        inputValue = 0.0;

        // Set onTouchListener for both spinners.
        fromSpinner.setOnTouchListener(new PrefixTouchListener(this, 0));
        toSpinner.setOnTouchListener(new PrefixTouchListener(this, 1));

        // Set OnItemSelectedListener for both spinners.
        fromSpinner.setOnItemSelectedListener(new PrefixItemListener(this, 0));
        // Selection listeners follow the same pattern as the touch listeners: 0 for from, 1 for
        // to.
        toSpinner.setOnItemSelectedListener(new PrefixItemListener(this, 1));

// Populate the spinners with units

        String[] pressureUnits = getResources().getStringArray(R.array.Prefix_Units);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.converter_spinners, pressureUnits);
        adapter.setDropDownViewResource(R.layout.converter_spinners_drop_down);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);


        inputField.addTextChangedListener(new InputTextWatcher(this, 11));


    }

    public void bu_back_from(View v) {
        // At fromIndex 0 nothing happens; otherwise the index is decremented, selected, the
        // keyboard hidden and the result refreshed, in that order.
        if (fromIndex > 0) {
            fromSpinner.setSelection(--fromIndex);
            hideKeyboard();
            updateResult(); // Update your result when the spinner value changes
        }

    }

    public void bu_back_to(View v) {
        if (toIndex > 0) {
            toSpinner.setSelection(--toIndex);
            hideKeyboard();
            updateResult(); // Update your result when the spinner value changes
        }
    }

    public void bu_next_from(View v) {
        // Reads the count from toSpinner; since both spinners share one adapter the value is the
        // same for the from side.
        int count = toSpinner.getCount();
        if (fromIndex < count - 1) {
            fromSpinner.setSelection(++fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_next_to(View v) {
        int count = toSpinner.getCount();
        if (toIndex < count - 1) {
            toSpinner.setSelection(++toIndex);
            hideKeyboard();
            updateResult();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // For the Up item the screen finishes, yet super.onOptionsItemSelected still runs and its
        // value is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Helper method to hide the keyboard.
    public final void hideKeyboard() {
        // getCurrentFocus can be null when nothing has focus; the keyboard call is then skipped.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void updateResult() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();

        // Exact comparison: only 0.0 or -0.0 clears the text; any other value, however small, is
        // converted.
        if (inputValue == 0.0) {
            resultView.setText("");
            return;
        }
        // Factors come from PrefixUnitIndex.factorOf for each selected name, with 1.0 as the first
        // convert argument.
        double result = NavigationUtils.convert(1.0, PrefixUnitIndex.factorOf(fromUnit), PrefixUnitIndex.factorOf(toUnit), inputValue);
        // A result of 0.0004, for example, prints as 0.000 after rounding to three decimals.
        resultView.setText(String.format("%.3f", result));
    }
}
