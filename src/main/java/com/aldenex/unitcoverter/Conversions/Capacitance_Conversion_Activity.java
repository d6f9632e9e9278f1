/*
 * Runs the capacitance converter screen. onCreate loads converter_content and gives both spinners
 * one adapter built from capacitanceUnits. It attaches listeners constructed with this activity to
 * both spinners, plus a ConversionTextWatcher to the input field. convert turns each selected unit
 * name into a double with TorqueUnitIndex.getCapacitanceFactor and hands both, with inputValue, to
 * NavigationUtils.convert. The arrow handlers shift one spinner by one index, hide the keyboard,
 * and recompute.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.CapacitanceItemListener;
import ui.listeners.CapacitanceTouchListener;
import ui.listeners.ConversionTextWatcher;

import androidx.appcompat.app.ActionBar;

import app.compat.TorqueUnitIndex;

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

public class Capacitance_Conversion_Activity extends AppCompatActivity {
    /**
     * The from spinner's listeners get this value. The to spinner's get DEFAULT_INDEX + 1, which
     * is 1.
     */
    public static final int DEFAULT_INDEX = 0;

    public Spinner fromSpinner, toSpinner;
    public TextView resultView;
    public EditText inputField;
    /**
     * Public so the listener objects holding this activity can reach it; 0 makes convert clear the
     * result.
     */
    public double inputValue;
    public ActionBar actionBar;
    /**
     * Indexes the bu_ handlers keep between 0 and getCount() - 1 when stepping the spinners.
     */
    public int fromPosition, toPosition;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.converter_content);

        fromSpinner = findViewById(R.id.FromSpinner);
        toSpinner = findViewById(R.id.ToSpinner);
        resultView = findViewById(R.id.ConvertedResult);
        inputField = findViewById(R.id.input_value);

        NativeBannerMedium nativeBannerAd = findViewById(R.id.nativeBannerBottom);

        nativeBannerAd.a(this);

        actionBar = getSupportActionBar();
        // With the up arrow shown, a tap on it comes back as android.R.id.home and ends the
        // activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.capacitance);

        inputValue = 0;

        fromSpinner.setOnTouchListener(new CapacitanceTouchListener(this, DEFAULT_INDEX));
        toSpinner.setOnTouchListener(new CapacitanceTouchListener(this, 1));
        fromSpinner.setOnItemSelectedListener(new CapacitanceItemListener(this, DEFAULT_INDEX));
        toSpinner.setOnItemSelectedListener(new CapacitanceItemListener(this, DEFAULT_INDEX + 1));

        // A single adapter for both spinners keeps their unit lists and counts identical.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.capacitanceUnits));
        adapter.setDropDownViewResource(R.layout.dropdown_item);

        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        // The watcher receives this activity and the number shown.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 8));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void hideKeyboard() {
        // Hides the soft keyboard
        View currentFocusedView = getCurrentFocus();
        // Skipped when nothing is focused, since getCurrentFocus then returns null and there is no
        // window token to pass.
        if (currentFocusedView != null) {
            InputMethodManager keyboardService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            keyboardService.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    // Shows the converted value, or clears the result when the input is zero
    public final void convert() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();
        // Only a nonzero input is converted; exactly 0 blanks the result.
        if (inputValue != 0) {
            double initialValue = TorqueUnitIndex.getCapacitanceFactor(fromUnit);
            double finalValue = TorqueUnitIndex.getCapacitanceFactor(toUnit);
            double resultValue = NavigationUtils.convert(1, initialValue, finalValue, inputValue);
            // Three decimals in the default locale; for example, 2.0 shows as 2.000.
            resultView.setText(String.format("%.3f", resultValue));
        } else {
            resultView.setText("");
        }
    }

    public void bu_back_from(View v) {
        // From position 1 the spinner goes to 0; at 0 the handler returns without hiding the
        // keyboard or converting.
        if (fromPosition > 0) {
            fromSpinner.setSelection(--fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_from(View v) {
        // The limit is getCount() - 1 of toSpinner, which is the same as fromSpinner's because of
        // the shared adapter. With 6 units, index 5 stops the step.
        if (fromPosition < (toSpinner.getCount() - 1)) {
            fromSpinner.setSelection(++fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_back_to(View v) {
        // Steps toPosition down by one before setSelection, for example from 4 to 3.
        if (toPosition > 0) {
            toSpinner.setSelection(--toPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_to(View v) {
        // Steps only while a higher index exists; the pre-increment passes the new index to
        // setSelection.
        if (toPosition < (toSpinner.getCount() - 1)) {
            toSpinner.setSelection(++toPosition);

            hideKeyboard();
            convert();
        }
    }
}
