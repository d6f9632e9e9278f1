/*
 * Runs the cooking-measure converter screen: one adapter of unit labels fills both spinners, and
 * updateResult looks up each selected label with UnitFactors.cookingFactor and passes both factors
 * and inputValue to NavigationUtils.convert. The bu_* arrow handlers step fromIndex or toIndex,
 * move the spinner and recompute, leaving the soft keyboard as it is. Listeners built in onCreate
 * receive this activity and share its public fields.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.CookingItemSelectedListener;
import ui.listeners.CookingTouchListener;
import ui.listeners.ConversionTextWatcher;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

import util.NavigationUtils;

import factors.UnitFactors;

public class Cooking_Conversion_Activity
extends AppCompatActivity {
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    public EditText inputField;
    public static final int INITIAL_INDEX = 0;
    /**
     * Index the arrows step from; starts at 0 by int default, matching the first spinner item.
     */
    public int fromIndex;
    public int toIndex;
    public ActionBar actionBar;
    /**
     * A 0.0 value here makes updateResult blank the output instead of converting.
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
        this.actionBar.setTitle(R.string.cooking);
        this.inputValue = 0.0;
        // 0 is passed for the from spinner's listeners and 1 for the to spinner's, so each
        // listener class serves both sides.
        this.fromSpinner.setOnTouchListener(new CookingTouchListener(this, 0));
        this.toSpinner.setOnTouchListener(new CookingTouchListener(this, 1));
        this.fromSpinner.setOnItemSelectedListener(new CookingItemSelectedListener(this, 0));
        this.toSpinner.setOnItemSelectedListener(new CookingItemSelectedListener(this, 1));
        // Sharing the adapter keeps both spinners' item lists and counts identical, which the
        // next-arrow guards rely on when they test toSpinner for either side.
        ArrayAdapter dropDownAdapter = new ArrayAdapter(this, R.layout.converter_spinner_item, this.getResources().getStringArray(R.array.cooking_units));
        dropDownAdapter.setDropDownViewResource(R.layout.converter_spinner_dropdown_item);
        this.fromSpinner.setAdapter(dropDownAdapter);
        this.toSpinner.setAdapter(dropDownAdapter);
        this.inputField.addTextChangedListener(new ConversionTextWatcher(this, 14));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void bu_back_from(View v) {
        // At index 0 the tap is ignored; otherwise the index drops by one before the spinner and
        // result follow it.
        if (this.fromIndex > 0) {
            Spinner spinner = this.fromSpinner;
            this.fromIndex = this.fromIndex - 1;
            spinner.setSelection(this.fromIndex);
            this.updateResult();
        }
    }
    public void bu_back_to(View v) {
        if (this.toIndex > 0) {
            Spinner spinner = this.toSpinner;
            this.toIndex = this.toIndex - 1;
            spinner.setSelection(this.toIndex);
            this.updateResult();
        }
    }
    public void bu_next_from(View v) {
        // With four units the bound is 3, so fromIndex stops at the last item.
        if (this.fromIndex < this.toSpinner.getCount() - 1) {
            this.fromSpinner.setSelection(++this.fromIndex);
            this.updateResult();
        }
    }
    public void bu_next_to(View v) {
        if (this.toIndex < this.toSpinner.getCount() - 1) {
            this.toSpinner.setSelection(++this.toIndex);
            this.updateResult();
        }
    }

    public final void updateResult() {
        // getSelectedItem gives the label string from the shared adapter, which is the string
        // handed to cookingFactor.
        String fromUnit = this.fromSpinner.getSelectedItem().toString();
        String toUnit = this.toSpinner.getSelectedItem().toString();
        TextView textView;
        String string3;
        double d2;
        double d;
        double d3;
        // Exact zero test: negative and fractional inputs convert, and -0.0 also clears.
        if (this.inputValue == 0.0) {
            textView = this.resultView;
            string3 = "";
            textView.setText(string3);
        } else {
            d3 = 1.0;
            d = UnitFactors.cookingFactor(fromUnit);
            d2 = UnitFactors.cookingFactor(toUnit);
            d = NavigationUtils.convert(d3, d, d2, this.inputValue);
            string3 = "%.3f";
            // Formats to three decimals in the default locale, e.g. 0.12345 becomes 0.123.
            String string4 = String.format(string3, d);
            this.resultView.setText(string4);

        }
    }
}
