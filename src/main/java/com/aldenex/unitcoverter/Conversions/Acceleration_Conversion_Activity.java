/*
 * Runs the acceleration conversion screen. Both spinners list R.array.Acceleration_Values, and
 * updateResult maps each selected name to a factor through UreaUnitIndex.angularAcceleration. It
 * then feeds the factors and inputValue to NavigationUtils.convert and prints the result with
 * three decimals. onCreate has to run before anything else because it binds the views, the action
 * bar and the listeners. The four button handlers shift one spinner by a single position within
 * its bounds and recompute right away, so the output follows each tap.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.AccelerationSelectionListener;
import ui.listeners.AccelerationTouchListener;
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

public class Acceleration_Conversion_Activity extends AppCompatActivity {

    /**
     * Floor for the back buttons; positions below it are never selected by them.
     */
    public static final int defaultIndex = 0;
    public Spinner fromSpinner, toSpinner;
    public ActionBar actionBar;
    public TextView resultView;
    public EditText inputField;
    public double inputValue;
    /**
     * Button-driven positions, 0 until a button moves them.
     */
    public int fromIndex, toIndex;

    // Define back and next buttons for "From" spinner
    public void bu_back_from(View view) {
        // Decrements before selecting, so at index 1 the spinner moves to 0 and the next press
        // does nothing.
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
        // Compares against toSpinner's count; the shared adapter makes that equal to
        // fromSpinner's. With 4 units the cap is index 3.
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

    @Override
    public final void onBackPressed() {
        // Ends the activity without passing the press to the superclass.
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

        // No null check here, so the activity needs a theme that provides an action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.acceleration);

        // Initialize Value
        inputValue = 0.0;

        // Apply listeners
        fromSpinner.setOnTouchListener(new AccelerationTouchListener(this, 0));
        // 0 tags the "from" spinner and 1 the "to" spinner in both the touch and the selection
        // listener.
        toSpinner.setOnTouchListener(new AccelerationTouchListener(this, 1));
        fromSpinner.setOnItemSelectedListener(new AccelerationSelectionListener(this, 0));
        toSpinner.setOnItemSelectedListener(new AccelerationSelectionListener(this, 1));

        // Use the provided ArrayAdapter constructor
        String[] units = getResources().getStringArray(R.array.Acceleration_Values);
        // Sharing this adapter keeps the two unit lists identical and in the same order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.adp_item, units);
            adapter.setDropDownViewResource(R.layout.adp_drop_item);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);
        // The watcher gets 1; every conversion screen in these files uses its own number.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity, yet the call still reaches the superclass for the
        // return value.
        if (item.getItemId() == android.R.id.home) {
            // Handle the back button here
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Method to hide the keyboard
    public final void hideKeyboard() {
        // getCurrentFocus returns null when no view holds focus; the hide request is then skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void updateResult() {
        String fromValue = fromSpinner.getSelectedItem().toString();
        String toValue = toSpinner.getSelectedItem().toString();

        // Exactly zero, or -0.0, clears the output and skips the factor lookups.
        if (inputValue == 0) {
            resultView.setText("");
            return;
        }
        double fromValueInMeter = UreaUnitIndex.angularAcceleration(fromValue);
        double toValueInMeter = UreaUnitIndex.angularAcceleration(toValue);
        // The 1 passes through as given. "%.3f" follows the default locale, so 12.3456 prints as
        // 12.346 or 12,346.
        double result = NavigationUtils.convert(1, fromValueInMeter, toValueInMeter, inputValue);

        // Format the result to have 3 decimal places
        String formattedResult = String.format("%.3f", result);

        // Display the formatted result
        resultView.setText(formattedResult);
    }
}
