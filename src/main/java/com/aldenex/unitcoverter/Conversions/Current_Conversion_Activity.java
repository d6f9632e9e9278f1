/*
 * Builds the electric-current converter screen on the shared conversions layout: one adapter of
 * unit labels feeds both spinners, and each bu_* arrow handler moves its index within the list,
 * selects that item, hides the soft keyboard and recomputes. updateResult leaves the output empty
 * while inputValue is 0.0, otherwise converting the two selected labels to factors and printing
 * the result of NavigationUtils.convert to three decimals. Listeners set up in onCreate get this
 * activity and, for the spinners, 0 for the from side or 1 for the to side.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.CurrentItemSelectedListener;
import ui.listeners.CurrentTouchListener;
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

import app.compat.typeface.UreaUnitIndex;

/**
 * Screen that converts electric current units, using factors from UreaUnitIndex.electricCurrent
 * keyed by label.
 */
public class Current_Conversion_Activity
        extends AppCompatActivity {
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    public EditText inputField;
    public static final int INITIAL_INDEX = 0;
    /**
     * Starts at 0 by int default, the first item, and stays within 0 to count-1 through the arrow
     * guards.
     */
    public int fromIndex;
    public int toIndex;
    public ActionBar actionBar;
    /**
     * 0.0 is the empty state; onCreate sets it so updateResult blanks the output until another
     * value is stored.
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
        this.fromSpinner = (Spinner)this.findViewById(R.id.fromSpinnerID);
        this.toSpinner = (Spinner)this.findViewById(R.id.toSpinnerID);
        this.resultView = (TextView)this.findViewById(R.id.resultTextViewID);
        this.inputField = (EditText)this.findViewById(R.id.input_field);

        NativeBannerMedium nativeAdLayout = findViewById(R.id.nativeAdLayout);
        nativeAdLayout.a(this);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.electric_current);
        this.inputValue = 0.0;
        this.fromSpinner.setOnTouchListener(new CurrentTouchListener(this, 0));
        this.toSpinner.setOnTouchListener(new CurrentTouchListener(this, 1));
        this.fromSpinner.setOnItemSelectedListener(new CurrentItemSelectedListener(this, 0));
        this.toSpinner.setOnItemSelectedListener(new CurrentItemSelectedListener(this, 1));
        // The shared adapter gives both spinners the same list, which is why toSpinner's count
        // bounds the from arrows too.
        ArrayAdapter dropDownAdapter = new ArrayAdapter(this, R.layout.converter_spinner_item, this.getResources().getStringArray(R.array.current_units));
        dropDownAdapter.setDropDownViewResource(R.layout.converter_spinner_dropdown_item);
        this.fromSpinner.setAdapter(dropDownAdapter);
        this.toSpinner.setAdapter(dropDownAdapter);
        this.inputField.addTextChangedListener(new ConversionTextWatcher(this, 17));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void bu_back_from(View v) {
        if (this.fromIndex > 0) {
            // Decrements before selecting, e.g. fromIndex 2 selects item 1, then recomputes for
            // that pair.
            --this.fromIndex;
            this.fromSpinner.setSelection(this.fromIndex);
            this.hideKeyboard();
            this.updateResult();
        }
    }

    public void bu_back_to(View v) {
        if (this.toIndex > 0) {
            --this.toIndex;
            this.toSpinner.setSelection(this.toIndex);
            this.hideKeyboard();
            this.updateResult();
        }
    }

    public void bu_next_from(View v) {
        // For example, with 4 labels the last index is 3, where further taps are ignored.
        if (this.fromIndex < this.toSpinner.getCount() - 1) {
            this.fromSpinner.setSelection(++this.fromIndex);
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
        // The selected label strings are what electricCurrent is given, so its factors depend on
        // the exact text in the units array.
        String fromUnit = this.fromSpinner.getSelectedItem().toString();
        String toUnit = this.toSpinner.getSelectedItem().toString();
        // Early return keeps the empty output for zero; -0.0 also compares equal.
        if (this.inputValue == 0.0) {
            this.resultView.setText("");
            return;
        }
        double d = NavigationUtils.convert(1.0, UreaUnitIndex.electricCurrent(fromUnit), UreaUnitIndex.electricCurrent(toUnit), this.inputValue);
        // Double.valueOf boxes d for the varargs format call, which rounds to three decimals in
        // the default locale, e.g. 2.71828 to 2.718.
        this.resultView.setText(String.format("%.3f", Double.valueOf(d)));
    }

}
