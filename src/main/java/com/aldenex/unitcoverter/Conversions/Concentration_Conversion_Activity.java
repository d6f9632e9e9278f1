/*
 * Runs the molar concentration converter screen. onCreate loads converter_content, backs both
 * spinners with one adapter over concentrationUnits, and attaches listeners built with this
 * activity. The input field gets a ConversionTextWatcher. convert maps the selected unit names
 * through TorqueUnitIndex.getMolarConcentrationFactor and passes the two doubles and inputValue to
 * NavigationUtils.convert, showing the result with three decimals. The bu_ handlers step a spinner
 * by one index, hide the keyboard, and recompute.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.ConcentrationItemListener;
import ui.listeners.ConcentrationTouchListener;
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

public class Concentration_Conversion_Activity extends AppCompatActivity {
    /**
     * The from spinner's listeners take this value; the to spinner's take 1.
     */
    public static final int DEFAULT_INDEX = 0;

    public Spinner fromSpinner, toSpinner;
    public TextView resultView;
    /**
     * Current indexes for the arrow buttons, which each bu_ handler keeps between 0 and getCount()
     * - 1.
     */
    public int fromPosition, toPosition;
    public EditText inputField;
    /**
     * 0 means convert shows an empty result; onCreate sets it to 0 before any listener is
     * attached.
     */
    public double inputValue;
    public ActionBar actionBar;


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
        // The up arrow shown here is caught as android.R.id.home in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.concentration);

        inputValue = 0;

        fromSpinner.setOnTouchListener(new ConcentrationTouchListener(this, DEFAULT_INDEX));
        toSpinner.setOnTouchListener(new ConcentrationTouchListener(this, 1));
        fromSpinner.setOnItemSelectedListener(new ConcentrationItemListener(this, DEFAULT_INDEX));
        toSpinner.setOnItemSelectedListener(new ConcentrationItemListener(this, 1));

        // One adapter is shared by both spinners, so either spinner's getCount() bounds both
        // positions.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.concentrationUnits));
        adapter.setDropDownViewResource(R.layout.dropdown_item);

        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        // The watcher is handed this activity and the number shown.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 11));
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
        // No focused view means a null from getCurrentFocus, so no window token is available and
        // the keyboard call is skipped.
        if (currentFocusedView != null) {
            InputMethodManager kbd = (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            kbd.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    // Shows the converted value, or clears the result when the input is zero
    public final void convert() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();
        // An input of exactly 0 clears the result without calling the lookups.
        if (inputValue != 0) {
            double initialValue = TorqueUnitIndex.getMolarConcentrationFactor(fromUnit);
            double finalValue = TorqueUnitIndex.getMolarConcentrationFactor(toUnit);
            double resultValue = NavigationUtils.convert(1, initialValue, finalValue, inputValue);
            // Three decimals in the default locale; for example, 0.0004 shows as 0.000.
            resultView.setText(String.format("%.3f", resultValue));
        } else {
            resultView.setText("");
        }
    }

    public void bu_back_from(View v) {
        // From 0 nothing happens. From 3 the spinner goes to 2, the keyboard is hidden, and
        // convert runs on the new pair.
        if (fromPosition > 0) {
            fromSpinner.setSelection(--fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_from(View v) {
        // The bound is toSpinner's count, which equals fromSpinner's through the shared adapter.
        // With 7 units, 6 is the last index.
        if (fromPosition < (toSpinner.getCount() - 1)) {
            fromSpinner.setSelection(++fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_back_to(View v) {
        // Lowers toPosition by one before selecting it, and only while it is above 0.
        if (toPosition > 0) {
            toSpinner.setSelection(--toPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_to(View v) {
        // Raises toPosition by one before selecting it, and only while a later unit exists.
        if (toPosition < (toSpinner.getCount() - 1)) {
            toSpinner.setSelection(++toPosition);

            hideKeyboard();
            convert();
        }
    }
}
