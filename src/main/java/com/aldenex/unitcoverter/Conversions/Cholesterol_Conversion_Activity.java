/*
 * Runs the cholesterol converter screen on the shared converter_content layout. One adapter over
 * cholesterolUnits feeds both spinners. Each spinner gets touch and item-selection listeners
 * constructed with this activity, and the input field gets a ConversionTextWatcher. convert looks
 * up a double for each selected unit with MedicalUnitIndex.cholesterolFactor and gives both, plus
 * inputValue, to NavigationUtils.convert. The bu_ handlers shift a spinner one place, hide the
 * keyboard, and recompute.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.CholesterolItemListener;
import ui.listeners.CholesterolTouchListener;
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

import medical.MedicalUnitIndex;

public class Cholesterol_Conversion_Activity extends AppCompatActivity {
    /**
     * Used for the from spinner's touch listener. The item listeners pass the literal 0 and 1,
     * which match DEFAULT_INDEX and the to spinner's 1.
     */
    public static final int DEFAULT_INDEX = 0;

    public Spinner fromSpinner, toSpinner;
    public TextView resultView;
    public EditText inputField;
    /**
     * Reachable by the listeners through the activity reference they hold; 0 makes convert clear
     * the result.
     */
    public double inputValue;
    public ActionBar actionBar;
    /**
     * Positions the bu_ handlers step, bounded to 0 through getCount() - 1.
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
        // A tap on the up arrow returns as android.R.id.home and finishes the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.cholesterol);
        inputValue = 0;

        fromSpinner.setOnTouchListener(new CholesterolTouchListener(this, DEFAULT_INDEX));
        toSpinner.setOnTouchListener(new CholesterolTouchListener(this, 1));

        fromSpinner.setOnItemSelectedListener(new CholesterolItemListener(this, 0));
        toSpinner.setOnItemSelectedListener(new CholesterolItemListener(this, 1));

        // Both spinners receive this one adapter, so their lists and counts are always equal.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources()
                .getStringArray(R.array.cholesterolUnits));
        adapter.setDropDownViewResource(R.layout.dropdown_item);

        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        // The watcher receives this activity and the number shown.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 10));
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
        // getCurrentFocus is null when no view is focused, and then the keyboard call is skipped.
        if (currentFocusedView != null) {
            InputMethodManager kbd = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            kbd.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    // Shows the converted value, or clears the result when the input is zero
    public final void convert() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();
        // When the input is exactly 0, the lookups are skipped and the result is cleared.
        if (inputValue != 0) {
            double initialValue = MedicalUnitIndex.cholesterolFactor(fromUnit);
            double finalValue = MedicalUnitIndex.cholesterolFactor(toUnit);
            double resultValue = NavigationUtils.convert(1, initialValue, finalValue, inputValue);
            // Default-locale %.3f; for example, 5.2 prints as 5.200.
            resultView.setText(String.format("%.3f", resultValue));
        } else {
            resultView.setText("");
        }
    }

    public void bu_back_from(View v) {
        // At 0 the handler does nothing. From 2 it selects 1, hides the keyboard, and recomputes.
        if (fromPosition > 0) {
            fromSpinner.setSelection(--fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_from(View v) {
        // The bound uses toSpinner's count, equal to fromSpinner's through the shared adapter.
        // With 2 units, only the move from 0 to 1 is possible.
        if (fromPosition < (toSpinner.getCount() - 1)) {
            fromSpinner.setSelection(++fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_back_to(View v) {
        // Decrements first, so setSelection receives the lower index.
        if (toPosition > 0) {
            toSpinner.setSelection(--toPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_to(View v) {
        // Increments first, so setSelection receives the higher index; no step happens at the last
        // unit.
        if (toPosition < (toSpinner.getCount() - 1)) {
            toSpinner.setSelection(++toPosition);

            hideKeyboard();
            convert();
        }
    }
}
