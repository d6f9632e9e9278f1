/*
 * Runs the electric charge converter screen. onCreate binds converter_content and fills both
 * spinners from chargeUnits through one adapter. It gives the spinners touch and item-selection
 * listeners built with this activity, and gives the input field a ConversionTextWatcher. convert
 * maps the two selected unit names through UreaUnitIndex.electricCharge and passes both doubles
 * and inputValue to NavigationUtils.convert. The bu_ handlers step a spinner by one index, hide
 * the soft keyboard, and convert again.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.ChargeItemListener;
import ui.listeners.ChargeTouchListener;
import ui.listeners.ConversionTextWatcher;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

import util.NavigationUtils;

import app.compat.typeface.UreaUnitIndex;

public class Charge_Conversion_Activity extends AppCompatActivity {
    /**
     * The from spinner's listeners are built with this value, and the to spinner's with
     * DEFAULT_INDEX + 1.
     */
    public static final int DEFAULT_INDEX = 0;
    public Spinner fromSpinner, toSpinner;
    public TextView resultView;
    public EditText inputField;
    /**
     * Stays 0 after onCreate until changed, and convert treats 0 as no input.
     */
    public double inputValue;
    public ActionBar actionBar;
    /**
     * Positions moved by the bu_ handlers, each kept within 0 to getCount() - 1.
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
        // The home arrow enabled here is handled in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.charge);
        inputValue = 0;

        fromSpinner.setOnTouchListener(new ChargeTouchListener(this, DEFAULT_INDEX));
        toSpinner.setOnTouchListener(new ChargeTouchListener(this, 1));

        fromSpinner.setOnItemSelectedListener(new ChargeItemListener(this, DEFAULT_INDEX));
        toSpinner.setOnItemSelectedListener(new ChargeItemListener(this, DEFAULT_INDEX + 1));

        // The same adapter goes to both spinners, giving them equal lists and counts.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.chargeUnits));
        adapter.setDropDownViewResource(R.layout.dropdown_item);

        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        // The watcher gets this activity and the number shown.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 9));
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void hideKeyboard() {
        // Hides the soft keyboard
        View currentFocusedView = getCurrentFocus();
        // Without a focused view there is no window token, so nothing is hidden.
        if (currentFocusedView != null) {
            android.view.inputmethod.InputMethodManager kbd = (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            kbd.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    // Shows the converted value, or clears the result when the input is zero
    public final void convert() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();

        // Exact zero check; 0 leads to an empty result instead of a lookup.
        if (inputValue != 0) {
            double initialValue = UreaUnitIndex.electricCharge(fromUnit);
            double finalValue = UreaUnitIndex.electricCharge(toUnit);

            double resultValue = NavigationUtils.convert(1, initialValue, finalValue, inputValue);
            // Rounded to three decimals in the default locale; for example, 99.9996 prints as
            // 100.000.
            resultView.setText(String.format("%.3f", resultValue));
        } else {
            resultView.setText("");
        }
    }

    public void bu_back_from(View v) {
        // Stops at index 0. Otherwise it moves back one, hides the keyboard, and then converts
        // with the new from unit.
        if (fromPosition > 0) {
            fromSpinner.setSelection(--fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_from(View v) {
        // Uses toSpinner's count; both counts match because one adapter is shared. With 3 units,
        // position 2 is the end.
        if (fromPosition < (toSpinner.getCount() - 1)) {
            fromSpinner.setSelection(++fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_back_to(View v) {
        // Moves the to spinner back one, for example from 1 to 0, and does nothing once it is at
        // 0.
        if (toPosition > 0) {
            toSpinner.setSelection(--toPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_to(View v) {
        // Advances only while toPosition is below getCount() - 1; the incremented value is what
        // setSelection receives.
        if (toPosition < (toSpinner.getCount() - 1)) {
            toSpinner.setSelection(++toPosition);

            hideKeyboard();
            convert();
        }
    }
}
