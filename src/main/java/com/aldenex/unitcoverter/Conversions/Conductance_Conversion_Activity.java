/*
 * Runs the conductance converter screen. onCreate binds converter_content and builds one adapter
 * from conductanceUnits for both spinners. It registers touch and item-selection listeners that
 * receive this activity, and a ConversionTextWatcher on the input field. convert turns each
 * selected unit name into a double with UreaUnitIndex.conductance and passes both, with
 * inputValue, to NavigationUtils.convert. Each bu_ handler moves one spinner by a single index,
 * hides the keyboard, and recomputes.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.ConductanceItemListener;
import ui.listeners.ConductanceTouchListener;
import ui.listeners.ConversionTextWatcher;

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

import app.compat.typeface.UreaUnitIndex;

public class Conductance_Conversion_Activity extends AppCompatActivity {
    /**
     * Index argument for the from spinner's listeners; the to spinner's listeners use 1.
     */
    public static final int DEFAULT_INDEX = 0;

    public Spinner fromSpinner, toSpinner;
    public TextView resultView;
    public EditText inputField;
    /**
     * Public so listener objects holding this activity can reach it; when it is 0, convert blanks
     * the result.
     */
    public double inputValue;
    public ActionBar actionBar;
    /**
     * Stepped by the bu_ handlers and kept within 0 to getCount() - 1.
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
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes the
        // activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.conductance);

        inputValue = 0;

        fromSpinner.setOnTouchListener(new ConductanceTouchListener(this, DEFAULT_INDEX));
        toSpinner.setOnTouchListener(new ConductanceTouchListener(this, 1));

        fromSpinner.setOnItemSelectedListener(new ConductanceItemListener(this, DEFAULT_INDEX));
        toSpinner.setOnItemSelectedListener(new ConductanceItemListener(this, 1));

        // The single adapter gives both spinners the same units and the same count.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.conductanceUnits));
        adapter.setDropDownViewResource(R.layout.dropdown_item);

        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        // The watcher gets this activity and the number shown.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 12));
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
        // With nothing focused, getCurrentFocus is null and the keyboard is left alone.
        if (currentFocusedView != null) {
            InputMethodManager kbd = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            kbd.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    // Shows the converted value, or clears the result when the input is zero
    public final void convert() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();
        // Zero is compared exactly; 0 skips the lookups and empties the result.
        if (inputValue != 0) {
            double initialValue = UreaUnitIndex.conductance(fromUnit);
            double finalValue = UreaUnitIndex.conductance(toUnit);
            double resultValue = NavigationUtils.convert(1, initialValue, finalValue, inputValue);
            // Default-locale three-decimal output; for example, 12.34567 prints as 12.346.
            resultView.setText(String.format("%.3f", resultValue));
        } else {
            resultView.setText("");
        }
    }

    public void bu_back_from(View v) {
        // No move at index 0. Otherwise the handler decrements, selects, hides the keyboard, and
        // converts.
        if (fromPosition > 0) {
            fromSpinner.setSelection(--fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_from(View v) {
        // Bounded by toSpinner's count, which is shared with fromSpinner through the adapter. With
        // 8 units, index 7 ends the stepping.
        if (fromPosition < (toSpinner.getCount() - 1)) {
            fromSpinner.setSelection(++fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_back_to(View v) {
        // The to spinner moves back one, for example from 5 to 4, while above 0.
        if (toPosition > 0) {
            toSpinner.setSelection(--toPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_to(View v) {
        // The to spinner moves forward one while below its last index; the new index goes to
        // setSelection.
        if (toPosition < (toSpinner.getCount() - 1)) {
            toSpinner.setSelection(++toPosition);

            hideKeyboard();
            convert();
        }
    }
}
