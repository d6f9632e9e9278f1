/*
 * Drives the creatinine converter screen: both spinners share one adapter of unit labels, and the
 * bu_* arrow handlers step fromIndex or toIndex inside the list, select that item, hide the soft
 * keyboard and call updateResult. updateResult clears the output for a zero input and otherwise
 * hands the constant 1.0, both looked-up factors and inputValue to NavigationUtils.convert,
 * printing three decimals. Touch, selection and text listeners wired in onCreate get this activity
 * as their target.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.CreatinineItemSelectedListener;
import ui.listeners.CreatinineTouchListener;
import ui.listeners.ConversionTextWatcher;

import androidx.appcompat.app.ActionBar;

import app.compat.TorqueUnitIndex;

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

/**
 * Screen that converts creatinine units. Its factors come from TorqueUnitIndex.getCreatinineUnitFactor,
 * keyed by label.
 */
public class Creatinine_Conversion_Activity
extends AppCompatActivity {
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    public EditText inputField;
    public static final int INITIAL_INDEX = 0;
    public int fromIndex;
    public int toIndex;
    public ActionBar actionBar;
    /**
     * Read by updateResult; 0.0 means no value to convert, and it is reset to 0.0 each time
     * onCreate runs.
     */
    public double inputValue;
    @Override
    public final void onBackPressed() {
        // Calls finish() directly, so the screen closes on back without the default back handling.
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
        this.actionBar.setTitle(R.string.creatinine);
        this.inputValue = 0.0;
        // Touch and selection listeners receive 0 for the from spinner and 1 for the to spinner.
        this.fromSpinner.setOnTouchListener(new CreatinineTouchListener(this,0));
        this.toSpinner.setOnTouchListener(new CreatinineTouchListener(this,1));
        this.fromSpinner.setOnItemSelectedListener(new CreatinineItemSelectedListener(this,0));
        this.toSpinner.setOnItemSelectedListener(new CreatinineItemSelectedListener(this,1));
        // One adapter for both spinners means equal item counts, so the next-arrow checks against
        // toSpinner hold for the from side too.
        ArrayAdapter dropDownAdapter = new ArrayAdapter(this, R.layout.converter_spinner_item, this.getResources().getStringArray(R.array.creatinine_units));
        dropDownAdapter.setDropDownViewResource(R.layout.converter_spinner_dropdown_item);
        this.fromSpinner.setAdapter(dropDownAdapter);
        this.toSpinner.setAdapter(dropDownAdapter);
        this.inputField.addTextChangedListener(new ConversionTextWatcher(this, 15));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() only schedules the close, so the event still goes on to super.
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        // getCurrentFocus may be null when no view holds focus; the keyboard call needs a view's
        // window token.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void bu_back_from(View v) {
        // Example: fromIndex 1 steps to 0; at 0 further taps do nothing.
        if (this.fromIndex > 0) {
            Spinner spinner = this.fromSpinner;
            this.fromIndex = this.fromIndex - 1;
            spinner.setSelection(fromIndex);
            this.hideKeyboard();
            this.updateResult();
        }
    }

    public void bu_next_from(View v) {
        // Bound is count-1; with five labels fromIndex stops at 4.
        if (this.fromIndex < this.toSpinner.getCount() - 1) {
            this.fromSpinner.setSelection(++this.fromIndex);
            this.hideKeyboard();
            this.updateResult();
        }
    }

    public void bu_back_to(View v) {
        // Same stepping as the from side, applied to toIndex and toSpinner.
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
        TextView textView;
        String string3;
        double d2;
        double d;
        double d3;
        // -0.0 equals 0.0 here too, so it clears rather than converts.
        if (this.inputValue == 0.0) {
            textView = this.resultView;
            string3 = "";
            textView.setText(string3);
        } else {
            // The constant 1.0 is passed through to convert as its first argument.
            d3 = 1.0;
            // Both sides use the same lookup, so identical from and to labels get identical
            // factors.
            d = TorqueUnitIndex.getCreatinineUnitFactor(fromUnit);
            d2 = TorqueUnitIndex.getCreatinineUnitFactor(toUnit);
            d = NavigationUtils.convert(d3, d, d2, this.inputValue);
            string3 = "%.3f";
            // Three-decimal output in the default locale; e.g. 88.4 shows as 88.400.
            String string4 = String.format(string3, d);
            this.resultView.setText(string4);
        }
    }
}
