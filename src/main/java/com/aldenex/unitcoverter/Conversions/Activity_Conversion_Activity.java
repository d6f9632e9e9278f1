/*
 * Runs the "activity" unit conversion screen for R.array.Activity_Values. updateResult, unlike
 * screens that call a lookup class, picks each unit's factor with an inline if/else chain over
 * three names. It hands the pair of factors and inputValue to NavigationUtils.convert and shows
 * the result with three decimals. onCreate binds the views and listeners, and every later method
 * depends on that. The back and next buttons move one spinner a single step, hide the keyboard and
 * recompute at once.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.ActivitySelectionListener;
import ui.listeners.ActivityTouchListener;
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

public class Activity_Conversion_Activity extends AppCompatActivity {

    /**
     * Lowest index the back buttons may reach.
     */
    public static final int defaultIndex = 0;
    public Spinner fromSpinner, toSpinner;
    public ActionBar actionBar;
    public TextView resultView;
    public EditText inputField;
    public double inputValue;
    /**
     * Indices moved only by the buttons in this class; they start at 0.
     */
    public int fromIndex, toIndex;

    public void bu_back_from(View view) {
        // Pre-decrement gives the spinner the new index, so from 1 it goes to 0 and then stops.
        if (fromIndex > defaultIndex) {
            fromSpinner.setSelection(--fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_back_to(View view) {
        if (toIndex > defaultIndex) {
            toSpinner.setSelection(--toIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_next_from(View view) {
        // Uses toSpinner's count for the "from" bound; with one shared adapter both counts are the
        // same, e.g. 3 units cap the index at 2.
        if (fromIndex < toSpinner.getCount() - 1) {
            fromSpinner.setSelection(++fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_next_to(View view) {
        if (toIndex < toSpinner.getCount() - 1) {
            toSpinner.setSelection(++toIndex);
            hideKeyboard();
            updateResult();
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes without calling the superclass back handler.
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

        // The action bar is used without a null check, so the theme must provide one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.activity);

        // Initialize Value
        inputValue = 0.0;

        // The trailing 0 or 1 tells each listener which spinner it is attached to.
        fromSpinner.setOnTouchListener(new ActivityTouchListener(this, 0));
        toSpinner.setOnTouchListener(new ActivityTouchListener(this, 1));
        fromSpinner.setOnItemSelectedListener(new ActivitySelectionListener(this, 0));
        toSpinner.setOnItemSelectedListener(new ActivitySelectionListener(this, 1));


        // Use the provided ArrayAdapter constructor
        String[] units = getResources().getStringArray(R.array.Activity_Values);
        // Both spinners read this one adapter, so their unit lists cannot differ.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.adp_item, units);
        adapter.setDropDownViewResource(R.layout.adp_drop_item);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);
        // The watcher receives 2; each conversion screen in these files passes a distinct number.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the activity, and the superclass still supplies the return value.
        if (item.getItemId() == android.R.id.home) {
            // Handle the back button here
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Method to hide the keyboard
    public final void hideKeyboard() {
        // A null focus leaves no window token, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void updateResult() {
        String fromValue = fromSpinner.getSelectedItem().toString();
        String toValue = toSpinner.getSelectedItem().toString();

        // A zero or -0.0 input clears the output before the unit names are examined.
        if (inputValue == 0) {
            resultView.setText("");
            return;
        }
        // Stays 0.0 when the name matches none of the three strings below; the match is exact and
        // case-sensitive.
        double fromValueInMeter =0.0;
        if (fromValue.equals("Becquerel")) {
            fromValueInMeter = 1;
        }
        else if(fromValue.equals("Megabecquerel")){
            fromValueInMeter = 1e-6;
        }
        else if(fromValue.equals("Kilobecquerel")){
            fromValueInMeter = 1e-3;
        }
        // Same table for the target unit: "Becquerel" 1, "Megabecquerel" 1e-6, "Kilobecquerel"
        // 1e-3. Any other name leaves 0.0.
        double toValueInMeter =0.0;
        if (toValue.equals("Becquerel")) {
            toValueInMeter = 1;
        }
        else if(toValue.equals("Megabecquerel")){
            toValueInMeter = 1e-6;
        }
        else if(toValue.equals("Kilobecquerel")){
            toValueInMeter = 1e-3;
        }
        // For "Megabecquerel" to "Kilobecquerel" the factors passed are 1e-6 and 1e-3; the 1 goes
        // through as given. The "%.3f" text below follows the default locale's decimal mark.
        double result = NavigationUtils.convert(1, fromValueInMeter, toValueInMeter, inputValue);

        // Format the result to have 3 decimal places
        String formattedResult = String.format("%.3f", result);

        // Display the formatted result
        resultView.setText(formattedResult);
    }
}
