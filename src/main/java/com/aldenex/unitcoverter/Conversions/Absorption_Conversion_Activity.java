/*
 * Shows a conversion screen for the units in R.array.Absorption_Values: the user types a number,
 * picks a "from" and a "to" unit, and updateResult turns both unit names into factors with
 * TorqueUnitIndex.getRadiationUnitFactor. It then shows NavigationUtils.convert's result to three
 * decimals. onCreate must run first, since it binds every view and field the other methods read.
 * The back and next buttons step fromIndex or toIndex, move the matching spinner, hide the
 * keyboard and recompute. inputValue starts at 0.0 and is public, so code outside this class can
 * set it before updateResult runs.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.AbsorptionSpinnerListener;
import ui.listeners.ConversionTextWatcher;
import ui.listeners.PopupTouchListener;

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

import app.compat.TorqueUnitIndex;

import util.NavigationUtils;

public class Absorption_Conversion_Activity extends AppCompatActivity {
    /**
     * Lowest position the back buttons may step to.
     */
    public static final int defaultIndex = 0;
    public Spinner fromSpinner, toSpinner;
    public ActionBar actionBar;
    public TextView resultView;
    public EditText inputField;
    public double inputValue;
    /**
     * Positions stepped by the buttons; as int fields they start at 0, the first item a newly
     * filled spinner selects.
     */
    public int fromIndex, toIndex;

    // Define back and next buttons for "From" spinner
    public void bu_back_from(View view) {
        // Stops at position 0; the pre-decrement passes the new index to the spinner, so 2 becomes
        // 1 before setSelection sees it.
        if (fromIndex > defaultIndex) {
            fromSpinner.setSelection(--fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    // Define back and next buttons for "To" spinner
    public void bu_back_to(View view) {
        if (toIndex > defaultIndex) {
            toSpinner.setSelection(--toIndex);
            hideKeyboard();
            updateResult();
        }
    }

    // Define back and next buttons for "From" spinner
    public void bu_next_from(View view) {
        // The bound reads toSpinner's count even for the "from" spinner; both share one adapter,
        // so the counts match. With 5 units the last reachable index is 4.
        if (fromIndex < toSpinner.getCount() - 1) {
            fromSpinner.setSelection(++fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    // Define back and next buttons for "To" spinner
    public void bu_next_to(View view) {
        if (toIndex < toSpinner.getCount() - 1) {
            toSpinner.setSelection(++toIndex);
            hideKeyboard();
            updateResult();
        }
    }

    /**
     * Closes the screen directly rather than calling the superclass handler.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the content view
        setContentView(R.layout.activity_conversion_split);

        // Initialize views and adapters
        fromSpinner = findViewById(R.id.msplit_1);
        toSpinner = findViewById(R.id.msplit_2);
        resultView = findViewById(R.id.out_put_field);
        inputField = findViewById(R.id.input_field);
        NativeBannerMedium binding = findViewById(R.id.large_native_ad);
        binding.a(this);

        actionBar = getSupportActionBar();

        // getSupportActionBar's result is used without a null check, so the theme must supply an
        // action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.absorption);

        // Initialize Value
        inputValue = 0.0;

        // Apply listeners
        fromSpinner.setOnTouchListener(new PopupTouchListener(0, this));
        // Each spinner's listeners get this activity plus 0 for "from" or 1 for "to";
        // PopupTouchListener takes the number first, the selection listener takes it second.
        toSpinner.setOnTouchListener(new PopupTouchListener(1, this));
        fromSpinner.setOnItemSelectedListener(new AbsorptionSpinnerListener(this, 0));
        toSpinner.setOnItemSelectedListener(new AbsorptionSpinnerListener(this, 1));

        // Use the provided ArrayAdapter constructor
        String[] units = getResources().getStringArray(R.array.Absorption_Values);
        // One adapter backs both spinners, so they always list the same units in the same order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.adp_item, units);
            adapter.setDropDownViewResource(R.layout.adp_drop_item);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);
        // The watcher is built with 0; each conversion screen in these files passes a different
        // number.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity but still falls through, so the superclass decides
        // the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Method to hide the keyboard
    public final void hideKeyboard() {
        // With nothing focused there is no window token to pass, so the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void updateResult() {
        String fromValue = fromSpinner.getSelectedItem().toString();
        String toValue = toSpinner.getSelectedItem().toString();

        // A zero input, including -0.0, blanks the output and returns before any unit lookup.
        if (inputValue == 0) {
            resultView.setText("");
            return;
        }
        double fromValueInMeter = TorqueUnitIndex.getRadiationUnitFactor(fromValue);
        double toValueInMeter = TorqueUnitIndex.getRadiationUnitFactor(toValue);
        // The leading 1 is passed through unchanged. "%.3f" below uses the default locale, so 2.5
        // shows as 2.500, or as 2,500 where the comma is the decimal mark.
        double result = NavigationUtils.convert(1, fromValueInMeter, toValueInMeter, inputValue);

        // Format the result to have 3 decimal places
        String formattedResult = String.format("%.3f", result);

        // Display the formatted result
        resultView.setText(formattedResult);
    }
}
