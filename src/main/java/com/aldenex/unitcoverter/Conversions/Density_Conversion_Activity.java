/*
 * Runs the density converter screen: both spinners share one adapter of unit labels, and
 * updateResult passes UnitFactors.densityFactor of each selected label, plus inputValue, to
 * NavigationUtils.convert and shows the result with three decimals, or nothing for a zero input.
 * The bu_* arrow handlers keep fromIndex and toIndex inside the list, move the spinner, hide the
 * soft keyboard and recompute. Listeners attached in onCreate get this activity, so they share its
 * public fields.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.DensitySpinnerListener;
import ui.listeners.DensityTouchListener;
import ui.listeners.ConversionTextWatcher;

import androidx.appcompat.app.ActionBar;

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

import factors.UnitFactors;

public class Density_Conversion_Activity
        extends AppCompatActivity {
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    public EditText inputField;
    public ActionBar actionBar;
    public static final int INITIAL_INDEX = 0;
    /**
     * Arrow position for the from spinner; starts at 0, the first item, and the guards keep it
     * within 0 to count-1.
     */
    public int fromIndex;
    public int toIndex;
    /**
     * Reset to 0.0 in onCreate; at that value updateResult blanks the output.
     */
    public double inputValue;

    @Override
    public final void onBackPressed() {
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_conversions);
        this.fromSpinner = (Spinner) this.findViewById(R.id.fromSpinnerID);
        this.toSpinner = (Spinner) this.findViewById(R.id.toSpinnerID);
        this.resultView = (TextView) this.findViewById(R.id.resultTextViewID);
        this.inputField = (EditText) this.findViewById(R.id.input_field);

        NativeBannerMedium nativeAdLayout = findViewById(R.id.nativeAdLayout);
        nativeAdLayout.a(this);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.density);
        this.inputValue = 0.0;
        // The second argument is 0 for the from spinner and 1 for the to spinner, letting one
        // listener class serve both.
        this.fromSpinner.setOnTouchListener(new DensityTouchListener(this, 0));
        this.toSpinner.setOnTouchListener(new DensityTouchListener(this, 1));
        this.fromSpinner.setOnItemSelectedListener(new DensitySpinnerListener(this, 0));
        this.toSpinner.setOnItemSelectedListener(new DensitySpinnerListener(this, 1));
        // The same adapter on both spinners gives them equal counts, so the next-arrow checks on
        // toSpinner also bound fromIndex.
        ArrayAdapter dropDownAdapter = new ArrayAdapter(this, R.layout.converter_spinner_item, this.getResources().getStringArray(R.array.density_units));
        dropDownAdapter.setDropDownViewResource(R.layout.converter_spinner_dropdown_item);
        this.fromSpinner.setAdapter(dropDownAdapter);
        this.toSpinner.setAdapter(dropDownAdapter);
        this.inputField.addTextChangedListener(new ConversionTextWatcher(this, 18));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Skips the call when no view has focus, since there is no window token to hide from.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void bu_back_from(View v) {
        // Example: fromIndex 1 becomes 0, item 0 is selected and the result recomputed; at 0 taps
        // are ignored.
        if (this.fromIndex > 0) {
            Spinner spinner = this.fromSpinner;
            this.fromIndex = this.fromIndex - 1;
            spinner.setSelection(fromIndex);
            this.hideKeyboard();
            this.updateResult();
        }
    }

    public void bu_next_from(View v) {
        // Pre-increment updates fromIndex before setSelection reads it; with 6 labels it stops at
        // 5.
        if (this.fromIndex < this.toSpinner.getCount() - 1) {
            this.fromSpinner.setSelection(++this.fromIndex);
            this.hideKeyboard();
            this.updateResult();
        }
    }

    public void bu_back_to(View v) {
        if (this.toIndex > 0) {
            Spinner spinner = this.toSpinner;
            this.toIndex = this.toIndex - 1;
            spinner.setSelection(toIndex);
            this.hideKeyboard();
            this.updateResult();
        }
    }

    public void bu_next_to(View v) {
        if (this.toIndex < this.toSpinner.getCount() - 1) {
            this.toSpinner.setSelection(++this.toIndex);
            this.hideKeyboard();
            this.updateResult();
        }
    }

    public final void updateResult() {
        String fromUnit = this.fromSpinner.getSelectedItem().toString();
        String toUnit = this.toSpinner.getSelectedItem().toString();
        // Zero, including -0.0, blanks the output; any other value, negative included, is
        // converted.
        if (this.inputValue == 0.0) {
            TextView textView = this.resultView;
            String string3 = "";
            textView.setText(string3);
        } else {
            // The from and to factors come from the same lookup, so equal labels give equal
            // factors.
            double d5 = NavigationUtils.convert(1.0, UnitFactors.densityFactor(fromUnit), UnitFactors.densityFactor(toUnit), this.inputValue);
            // Three decimals in the default locale, e.g. 997.04999 shows as 997.050.
            String string5 =  String.format("%.3f", d5);
            this.resultView.setText(string5);
        }
    }
}
