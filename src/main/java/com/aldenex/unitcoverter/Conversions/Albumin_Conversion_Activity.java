/*
 * Runs the albumin conversion screen. The user enters a number and chooses two units from
 * R.array.Albumin_Values, and updateResult maps each chosen name to a factor with
 * AlbuminUnitIndex.albuminFactor. It then passes both factors and inputValue to
 * NavigationUtils.convert and shows the answer with three decimals. onCreate binds all views and
 * listeners first. Each back or next button changes one spinner's index by one within range, hides
 * the keyboard and recomputes.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.AlbuminSelectionListener;
import ui.listeners.AlbuminTouchListener;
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

import lookups.AlbuminUnitIndex;

public class Albumin_Conversion_Activity extends AppCompatActivity {

    /**
     * The back buttons stop at this index.
     */
    public static final int defaultIndex = 0;
    public Spinner fromSpinner, toSpinner;
    public ActionBar actionBar;
    public TextView resultView;
    public EditText inputField;
    public double inputValue;
    /**
     * Positions changed by the buttons; they begin at 0.
     */
    public int fromIndex, toIndex;

    // Define back and next buttons for "From" spinner
    public void bu_back_from(View view) {
        // The index is reduced before setSelection, so at 3 the spinner moves to 2.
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
        // Bounds the "from" index by toSpinner's count; the two spinners share an adapter, so the
        // limit is the same. With 6 units it is index 5.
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
        // Handle the back button press here
        finish(); // Closes the current activity
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The views found below come from this layout, so it must be set first.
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

        // Called on getSupportActionBar's result with no null check; the theme needs an action
        // bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.albumin);

        // Initialize Value
        inputValue = 0.0;

        // Listeners take this activity plus 0 for the "from" spinner or 1 for the "to" spinner.
        fromSpinner.setOnTouchListener(new AlbuminTouchListener(this, 0));
        toSpinner.setOnTouchListener(new AlbuminTouchListener(this, 1));
        fromSpinner.setOnItemSelectedListener(new AlbuminSelectionListener(this, 0));
        toSpinner.setOnItemSelectedListener(new AlbuminSelectionListener(this, 1));


        // Use the provided ArrayAdapter constructor
        String[] units = getResources().getStringArray(R.array.Albumin_Values);
        // A single adapter feeds both spinners, keeping their lists in step.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.adp_item, units);
        adapter.setDropDownViewResource(R.layout.adp_drop_item);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);
        // The watcher is given 3; the other conversion screens in these files use other numbers.
        inputField.addTextChangedListener(new ConversionTextWatcher(this, 3));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the screen; the superclass still produces the return value.
        if (item.getItemId() == android.R.id.home) {
            // Handle the back button here
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Method to hide the keyboard
    public final void hideKeyboard() {
        // Without a focused view there is no token, so the keyboard request is skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void updateResult() {
        String fromValue = fromSpinner.getSelectedItem().toString();
        String toValue = toSpinner.getSelectedItem().toString();

        // Zero or -0.0 empties the output and skips the lookups.
        if (inputValue == 0) {
            resultView.setText("");
            return;
        }
        double fromValueInMeter = AlbuminUnitIndex.albuminFactor(fromValue);
        double toValueInMeter = AlbuminUnitIndex.albuminFactor(toValue);
        // The 1 is handed over unchanged. "%.3f" uses the default locale, so 0.5 shows as 0.500 or
        // 0,500.
        double result = NavigationUtils.convert(1, fromValueInMeter, toValueInMeter, inputValue);

        // Format the result to have 3 decimal places
        String formattedResult = String.format("%.3f", result);

        // Display the formatted result
        resultView.setText(formattedResult);
    }
}
