/*
 * Runs the angle conversion screen for R.array.Angle_Values. updateResult assigns each selected
 * unit a factor through an inline chain over "Degree", "Radian" and "Grad". It passes the two
 * factors and inputValue to NavigationUtils.convert and displays the answer with three decimals.
 * onCreate must bind the views and listeners before any other method runs. The four button
 * handlers move one spinner by one step, hide the keyboard and recompute, so the output tracks
 * every tap.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.AngleSelectionListener;
import ui.listeners.AngleTouchListener;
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

public class Angle_Conversion_Activity extends AppCompatActivity {

    /**
     * Lower limit for the back buttons.
     */
    public static final int defaultIndex = 0;
    public Spinner fromSpinner, toSpinner;
    public ActionBar actionBar;
    public TextView resultView;
    public EditText inputField;
    public double inputValue;
    /**
     * Button-stepped positions, 0 at start.
     */
    public int fromIndex, toIndex;

    // Define back and next buttons for "From" spinner
    public void bu_back_from(View view) {
        // Decrements first, so index 1 selects 0 and a later press is ignored.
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
        // Uses toSpinner's count for the "from" limit; they share one adapter, so 3 units cap both
        // at index 2.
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
        // Ends the activity without calling the superclass back handler.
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

        // Assumes an action bar exists, since getSupportActionBar's result is not checked for
        // null.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.angle);

        // Initialize Value
        inputValue = 0.0;

        // 0 marks the "from" spinner and 1 the "to" spinner for each listener.
        fromSpinner.setOnTouchListener(new AngleTouchListener(this, 0));
        toSpinner.setOnTouchListener(new AngleTouchListener(this, 1));
        fromSpinner.setOnItemSelectedListener(new AngleSelectionListener(this, 0));
        toSpinner.setOnItemSelectedListener(new AngleSelectionListener(this, 1));


        // Use the provided ArrayAdapter constructor
        String[] units = getResources().getStringArray(R.array.Angle_Values);
        // Both spinners share this adapter and so show the same three-or-more unit names in the
        // same order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.adp_item, units);
        adapter.setDropDownViewResource(R.layout.adp_drop_item);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);
        // The watcher gets 4; each screen in these files passes its own number.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 4));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the screen, and the superclass still returns the result.
        if (item.getItemId() == android.R.id.home) {
            // Handle the back button here
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Method to hide the keyboard
    public final void hideKeyboard() {
        // The keyboard is hidden only when some view holds focus.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void updateResult() {
        String fromValue = fromSpinner.getSelectedItem().toString();
        String toValue = toSpinner.getSelectedItem().toString();

        // Zero or -0.0 blanks the output before any unit name is matched.
        if (inputValue == 0) {
            resultView.setText("");
            return;
        }
        // Keeps 0.0 if the name is not exactly "Degree", "Radian" or "Grad".
        double fromValueInMeter = 0.0;
        if(fromValue.equals("Degree")){
            fromValueInMeter = 1;
        }
        else if(fromValue.equals("Radian")){
            fromValueInMeter = 1 * 0.0174533;
        }
        else if(fromValue.equals("Grad")){
            fromValueInMeter = 1.11111;
        }
        // Mirrors the source table: "Degree" 1, "Radian" 0.0174533, "Grad" 1.11111, otherwise 0.0.
        double toValueInMeter= 0.0;
        if(toValue.equals("Degree")){
            toValueInMeter = 1;
        }
        else if(toValue.equals("Radian")){
            toValueInMeter = 1 * 0.0174533;
        }
        else if(toValue.equals("Grad")){
            toValueInMeter = 1.11111;
        }
        // "Degree" to "Radian" passes factors 1 and 0.0174533 along with the raw input; the 1 is
        // passed as given. The output is formatted with "%.3f" in the default locale.
        double result = NavigationUtils.convert(1, fromValueInMeter, toValueInMeter, inputValue);

        // Format the result to have 3 decimal places
        String formattedResult = String.format("%.3f", result);

        // Display the formatted result
        resultView.setText(formattedResult);
    }
}
