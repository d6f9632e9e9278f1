/*
 * Runs the conductivity converter screen: both spinners share one adapter of unit labels, and
 * updateResult maps the two selected labels to factors and passes them with inputValue to
 * NavigationUtils.convert. The bu_* arrow handlers step fromIndex or toIndex, move the spinner,
 * hide the soft keyboard and recompute. Listeners attached in onCreate receive this activity, so
 * they can reach its public fields.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.ConductivityItemSelectedListener;
import ui.listeners.ConductivityTouchListener;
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

public class Conductivity_Conversion_Activity
        extends AppCompatActivity {
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    public EditText inputField;
    public static final int INITIAL_INDEX = 0;
    /**
     * Position last set by the from arrows; as an int field it starts at 0, the first item, and
     * the arrow guards keep it within 0 to count-1.
     */
    public int fromIndex;
    public int toIndex;
    public ActionBar actionBar;
    /**
     * Value the result is computed from; 0.0 doubles as the empty state that makes updateResult
     * clear the output.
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
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.conductivity);
        this.inputValue = 0.0;
        // Each spinner gets its own listener, passed 0 for the from side and 1 for the to side, so
        // one listener class can serve both.
        this.fromSpinner.setOnTouchListener(new ConductivityTouchListener(this, 0));
        this.toSpinner.setOnTouchListener(new ConductivityTouchListener(this, 1));
        this.fromSpinner.setOnItemSelectedListener(new ConductivityItemSelectedListener(this, 0));
        this.toSpinner.setOnItemSelectedListener(new ConductivityItemSelectedListener(this, 1));
        // One adapter backs both spinners, so they list the same labels in the same order and
        // report the same getCount(), which lets the next-arrow guards test either spinner.
        ArrayAdapter dropDownAdapter = new ArrayAdapter(this, R.layout.converter_spinner_item, this.getResources().getStringArray(R.array.conductivity_units));
        dropDownAdapter.setDropDownViewResource(R.layout.converter_spinner_dropdown_item);
        this.fromSpinner.setAdapter(dropDownAdapter);
        this.toSpinner.setAdapter(dropDownAdapter);
        this.inputField.addTextChangedListener(new ConversionTextWatcher(this, 13));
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
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void bu_back_from(View v) {
        // Ignored at the first item; e.g. fromIndex 2 becomes 1, the spinner selects item 1, then
        // the result is recomputed from that selection.
        if (this.fromIndex > 0) {
            Spinner spinner = this.fromSpinner;
            this.fromIndex = this.fromIndex - 1;
            spinner.setSelection(fromIndex);
            this.hideKeyboard();
            this.updateResult();
        }
    }

    public void bu_next_from(View v) {
        // Pre-increment stores the new index before setSelection reads it; with 3 units, index 2
        // is the last and further taps do nothing.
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
        double d;
        TextView textView;
        String fromUnit = this.fromSpinner.getSelectedItem().toString();
        String toUnit = this.toSpinner.getSelectedItem().toString();
        // Exact comparison: any nonzero value, negatives included, is converted, while -0.0 also
        // compares equal and clears.
        if (this.inputValue == 0.0) {
            textView = this.resultView;
        } else {
            // Units not listed get a factor of 0
            d = 0.0;
            double d2 = 1.0;
            if (fromUnit.equals("Simens/Meter")) {
                d = d2;
            } else if (fromUnit.equals("Mho/Meter")) {
                d = d2;
            } else if (fromUnit.equals("Abmho/Meter")) {
                d = 9.999999717180685e-10;
            }

            // Example: Mho/Meter to Abmho/Meter leaves d = 1.0 and sets d2 = 9.999999717180685e-10
            // before the call to convert.
            if (toUnit.equals("Simens/Meter")) {
                d2 = 1.0;
            } else if (toUnit.equals("Mho/Meter")) {
                d2 = 1.0;
            } else if (toUnit.equals("Abmho/Meter")) {
                d2 = 9.999999717180685e-10;
            } else {
                d2 = 0.0;
            }

            d = NavigationUtils.convert(1.0, d, d2, this.inputValue);
            String string3 = "%.3f";
            // %.3f rounds to three decimals in the default locale, e.g. 12.34567 shows as 12.346
            // and magnitudes under 0.0005 as 0.000.
            this.resultView.setText(String.format(string3, d));
            // Returning skips the clear below, which only the zero-input branch reaches.
            return;
        }
        textView.setText("");
    }
}
