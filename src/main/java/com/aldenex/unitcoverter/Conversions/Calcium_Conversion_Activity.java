/*
 * Runs the calcium converter screen on the shared converter_content layout. Both spinners get the
 * calcium_layout unit list, and each gets touch and item-selection listeners that receive this
 * activity. The input field gets a ConversionTextWatcher. convert maps each selected unit name to
 * a double with MedicalUnitIndex.calciumFactor and passes both, with inputValue, to
 * NavigationUtils.convert. The bu_ arrow handlers move a spinner one step, hide the soft keyboard,
 * and then recompute.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.CalciumItemListener;
import ui.listeners.CalciumTouchListener;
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

public class Calcium_Conversion_Activity extends AppCompatActivity {
    /**
     * Index argument for the from spinner's listeners; the to spinner's listeners receive 1
     * instead.
     */
    public static final int DEFAULT_INDEX = 0;
    public Spinner fromSpinner, toSpinner;
    public EditText inputField;
    /**
     * Starts at 0, so convert shows an empty result until a nonzero value is stored here.
     */
    public double inputValue;
    public TextView resultView;
    /**
     * Track the spinners for the arrow buttons; each bu_ handler clamps them to 0 through
     * getCount() - 1.
     */
    public int fromPosition, toPosition;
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
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // then finishes the screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.calcium);
        inputValue = 0;

        fromSpinner.setOnTouchListener(new CalciumTouchListener(this, DEFAULT_INDEX));
        toSpinner.setOnTouchListener(new CalciumTouchListener(this, 1));

        fromSpinner.setOnItemSelectedListener(new CalciumItemListener(this, DEFAULT_INDEX));
        toSpinner.setOnItemSelectedListener(new CalciumItemListener(this, 1));

        // One adapter serves both spinners, so the bu_ handlers can check either spinner's count.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.calcium_layout));
        adapter.setDropDownViewResource(R.layout.dropdown_item);

        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        // The text watcher is handed this activity and the number shown.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 7));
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
        // getCurrentFocus gives null when no view holds focus; there is then no window token, so
        // the call is skipped.
        if (currentFocusedView != null) {
            InputMethodManager keyboardService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            keyboardService.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    // Shows the converted value, or clears the result when the input is zero
    public final void convert() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();
        // Zero is tested exactly; an input of 0 clears the result text instead of calling the
        // lookups.
        if (inputValue != 0) {
            double initialValue = MedicalUnitIndex.calciumFactor(fromUnit);
            double finalValue = MedicalUnitIndex.calciumFactor(toUnit);
            double resultValue = NavigationUtils.convert(1, initialValue, finalValue, inputValue);
            // Formats with three decimals in the default locale; for example, 0.12345 shows as
            // 0.123.
            resultView.setText(String.format("%.3f", resultValue));
        } else {
            resultView.setText("");
        }
    }

    public void bu_back_from(View v) {
        // Guard at 0. Otherwise the index drops by one before setSelection, then the keyboard is
        // hidden and convert reads the selections again.
        if (fromPosition > 0) {
            fromSpinner.setSelection(--fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_from(View v) {
        // toSpinner's count equals fromSpinner's because of the shared adapter. With 4 units, the
        // last allowed position is 3.
        if (fromPosition < (toSpinner.getCount() - 1)) {
            fromSpinner.setSelection(++fromPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_back_to(View v) {
        // The to spinner steps back only while toPosition is above 0, for example from 2 to 1.
        if (toPosition > 0) {
            toSpinner.setSelection(--toPosition);

            hideKeyboard();
            convert();
        }
    }

    public void bu_next_to(View v) {
        // The pre-increment means the new index, for example 2 from 1, is the one passed to
        // setSelection.
        if (toPosition < (toSpinner.getCount() - 1)) {
            toSpinner.setSelection(++toPosition);

            hideKeyboard();
            convert();
        }
    }
}
