/*
 * Runs the angular velocity conversion screen for R.array.Angle_val. updateResult turns both
 * selected unit names into factors with TorqueUnitIndex.getAngularVelocityFactor, passes them with
 * inputValue to NavigationUtils.convert, and shows the result to three decimals. onCreate binds
 * the views, action bar, adapter and listeners that the other methods rely on. Each button handler
 * shifts one spinner by a single position within range, hides the keyboard and recomputes.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.AngleVelocitySelectionListener;
import ui.listeners.AngleVelocityTouchListener;
import ui.listeners.ConversionTextWatcher;

import androidx.appcompat.app.ActionBar;

import app.compat.TorqueUnitIndex;

import util.NavigationUtils;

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

public class Angle_Velocity_Conversion_Activity extends AppCompatActivity {

    /**
     * The smallest index the back buttons select.
     */
    public static final int defaultIndex = 0;
    public Spinner fromSpinner, toSpinner;
    public ActionBar actionBar;
    public TextView resultView;
    public EditText inputField;
    public double inputValue;
    /**
     * Positions moved by the buttons; both start at 0.
     */
    public int fromIndex, toIndex;

    // Define back and next buttons for "From" spinner
    public void bu_back_from(View view) {
        // The pre-decrement hands the lowered index to the spinner, so 4 becomes 3.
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
        // The "from" limit comes from toSpinner's count; one shared adapter makes the counts
        // equal. With 7 units the top index is 6.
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
        // Closes the screen without invoking the superclass handler.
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

        // No null check on the action bar, so the theme has to provide one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.angle_velocity);

        // Initialize Value
        inputValue = 0.0;

        // The touch and selection listeners get 0 for "from" and 1 for "to".
        fromSpinner.setOnTouchListener(new AngleVelocityTouchListener(this, 0));
        toSpinner.setOnTouchListener(new AngleVelocityTouchListener(this, 1));
        fromSpinner.setOnItemSelectedListener(new AngleVelocitySelectionListener(this, 0));
        toSpinner.setOnItemSelectedListener(new AngleVelocitySelectionListener(this, 1));


        // Use the provided ArrayAdapter constructor
        String[] units = getResources().getStringArray(R.array.Angle_val);
        // This single adapter fills both spinners, so they list the same units.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.adp_item, units);
        adapter.setDropDownViewResource(R.layout.adp_drop_item);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);
        // The watcher gets 5, distinct from the numbers the other screens in these files pass.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 5));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity; the superclass still decides the return value.
        if (item.getItemId() == android.R.id.home) {
            // Handle the back button here
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Method to hide the keyboard
    public final void hideKeyboard() {
        // When nothing is focused there is no window token, so the keyboard stays.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void updateResult() {
        String fromValue = fromSpinner.getSelectedItem().toString();
        String toValue = toSpinner.getSelectedItem().toString();

        // A zero or -0.0 input clears the result before any factor is fetched.
        if (inputValue == 0) {
            resultView.setText("");
            return;
        }
        double fromValueInMeter =  TorqueUnitIndex.getAngularVelocityFactor(fromValue);
        double toValueInMeter =  TorqueUnitIndex.getAngularVelocityFactor(toValue);
        // The 1 is passed as is. "%.3f" applies the default locale, so 7.25 shows as 7.250 or
        // 7,250.
        double result = NavigationUtils.convert(1, fromValueInMeter, toValueInMeter, inputValue);

        // Format the result to have 3 decimal places
        String formattedResult = String.format("%.3f", result);

        // Display the formatted result
        resultView.setText(formattedResult);
    }
}
