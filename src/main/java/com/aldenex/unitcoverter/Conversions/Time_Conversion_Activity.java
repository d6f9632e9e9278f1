/*
 * A time converter screen: the user picks a "from" and a "to" unit in two spinners that share one
 * adapter, and the result is redrawn whenever a unit changes. The step buttons move the tracked
 * indices, select the matching spinner item, hide the keyboard and call updateResult. updateResult
 * reads both selected unit names and inputValue, then looks up the multiplier or divisor for the
 * pair in an if-else chain. Listeners built in onCreate get this activity and reach it through the
 * public fields and methods.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.InputTextWatcher;
import ui.listeners.TimeSelectionListener;
import ui.listeners.TimeTouchListener;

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

public class Time_Conversion_Activity extends AppCompatActivity {

    public Spinner fromSpinner;
    public Spinner toSpinner;
    /**
     * Positions last set by the step buttons. They start at 0, which matches a spinner's first
     * item, and within this class they are changed only by the four step methods.
     */
    public int fromIndex;
    public int toIndex;
    public static final int INITIAL_INDEX = 0;
    public TextView resultView;
    /**
     * Starts at 0 and is never set from the input text inside this class, so another caller must
     * assign it before updateResult can show anything other than a blank result.
     */
    public double inputValue;
    public EditText inputView;

    public ActionBar actionBar;


    /**
     * Stops at index 0, so pressing back on the first unit does nothing. Otherwise it selects the
     * previous unit, hides the keyboard and recomputes, in that order, so updateResult reads the
     * new selection.
     */
    public void bu_back_from(View view) {
        if (fromIndex > 0) {
            fromIndex--;
            fromSpinner.setSelection(fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_back_to(View view) {
        if (toIndex > 0) {
            toIndex--;
            toSpinner.setSelection(toIndex);
            hideKeyboard();
            updateResult();
        }
    }

    /**
     * The upper bound is taken from toSpinner, but both spinners use the same adapter, so the
     * counts match. With n units the index stops at n - 1.
     */
    public void bu_next_from(View view) {
        if (fromIndex < toSpinner.getCount() - 1) {
            fromIndex++;
            fromSpinner.setSelection(fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_next_to(View view) {
        if (toIndex < toSpinner.getCount() - 1) {
            toIndex++;
            toSpinner.setSelection(toIndex);
            hideKeyboard();
            updateResult();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same two-spinner layout is used by the torque, urea and viscosity screens, so the
        // view ids below are shared too.
        setContentView(R.layout.two_spinners_converters);

        fromSpinner = findViewById(R.id.fromSpinner);
        toSpinner = findViewById(R.id.toSpinner);
        resultView = findViewById(R.id.resultView);
        inputView = findViewById(R.id.inputView);



        NativeBannerMedium nativeAd = findViewById(R.id.nativeBannerMedium);

        // Load native ad
        nativeAd.a(this);

        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that has one.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.time);


        // A zero input makes the first updateResult call blank the result.
        inputValue = 0.000;


        // The second argument tags each listener: 0 for the from spinner and 1 for the to spinner.
        fromSpinner.setOnTouchListener(new TimeTouchListener(this, 0));
        toSpinner.setOnTouchListener(new TimeTouchListener(this, 1));

        fromSpinner.setOnItemSelectedListener(new TimeSelectionListener(this, 0));
        toSpinner.setOnItemSelectedListener(new TimeSelectionListener(this, 1));

        // updateResult compares these display strings literally, so the entries must read exactly
        // "Millisecond", "Second", "Minute", "Hour", "Day", "Week", "Month" and "Year", or the
        // pair falls through to the zero result.
        String[] units = getResources().getStringArray(R.array.timeUnits2);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_text, units);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

        // A single adapter backs both spinners, so an index means the same unit in each.
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);


        // The watcher gets this activity and the integer 22. The torque, urea and viscosity
        // screens pass 23, 24 and 25.
        inputView.addTextChangedListener(new InputTextWatcher(this,22));

    }


    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }



    /**
     * getCurrentFocus is null when no view has focus. Then there is no window token, and the
     * keyboard is left as it is.
     */
    public final void hideKeyboard(){

        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Recomputes the result text from the two selected units and inputValue. Call it after any
     * change to a selection or to the input.
     */
    public final void updateResult() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();


        // Exact comparison: both 0.0 and -0.0 blank the result rather than showing "0.000".
        if (inputValue == 0.0)
        {
            resultView.setText(("") );
            return;
        }
        // If the units are the same, return the original input value
        if (fromUnit.equals(toUnit)) {
            // Plain concatenation, not the three-decimal format. For example, an input of 1.5
            // shows "1.5", not "1.500".
            resultView.setText(("" + inputValue));
            return;
        }

        // The constants assume a 365-day year and a month of one twelfth of a year. For example, 3
        // Hour to Minute gives 3 * 60 = 180, and 1 Year to Day gives 365.
        double result = inputValue;
        if (fromUnit.equals("Millisecond") && toUnit.equals("Second")) {
            result /= 1000;
        } else if (fromUnit.equals("Millisecond") && toUnit.equals("Minute")) {
            result /= 60000;
        } else if (fromUnit.equals("Millisecond") && toUnit.equals("Hour")) {
            result /= 3.6e6;
        } else if (fromUnit.equals("Millisecond") && toUnit.equals("Day")) {
            result /= 8.64e7;
        } else if (fromUnit.equals("Millisecond") && toUnit.equals("Week")) {
            result /= 6.048e8;
        } else if (fromUnit.equals("Millisecond") && toUnit.equals("Month")) {
            // 2.628e9 ms is 3.1536e10 / 12, one twelfth of a 365-day year. The same ratio gives
            // 2.628e6 s and 730 h per month.
            result /= 2.628e9;
        } else if (fromUnit.equals("Millisecond") && toUnit.equals("Year")) {
            result /= 3.1536e10;
        } else if (fromUnit.equals("Second") && toUnit.equals("Millisecond")) {
            result *= 1000;
        } else if (fromUnit.equals("Second") && toUnit.equals("Minute")) {
            result /= 60;
        } else if (fromUnit.equals("Second") && toUnit.equals("Hour")) {
            result /= 3600;
        } else if (fromUnit.equals("Second") && toUnit.equals("Day")) {
            result /= 86400;
        } else if (fromUnit.equals("Second") && toUnit.equals("Week")) {
            result /= 604800;
        } else if (fromUnit.equals("Second") && toUnit.equals("Month")) {
            result /= 2.628e6;
        } else if (fromUnit.equals("Second") && toUnit.equals("Year")) {
            result /= 3.1536e7;
        } else if (fromUnit.equals("Minute") && toUnit.equals("Millisecond")) {
            result *= 60000;
        } else if (fromUnit.equals("Minute") && toUnit.equals("Second")) {
            result *= 60;
        } else if (fromUnit.equals("Minute") && toUnit.equals("Hour")) {
            result /= 60;
        } else if (fromUnit.equals("Minute") && toUnit.equals("Day")) {
            result /= 1440;
        } else if (fromUnit.equals("Minute") && toUnit.equals("Week")) {
            result /= 10080;
        } else if (fromUnit.equals("Minute") && toUnit.equals("Month")) {
            result /= 43800;
        } else if (fromUnit.equals("Minute") && toUnit.equals("Year")) {
            result /= 525600;
        } else if (fromUnit.equals("Hour") && toUnit.equals("Millisecond")) {
            result *= 3.6e6;
        } else if (fromUnit.equals("Hour") && toUnit.equals("Second")) {
            result *= 3600;
        } else if (fromUnit.equals("Hour") && toUnit.equals("Minute")) {
            result *= 60;
        } else if (fromUnit.equals("Hour") && toUnit.equals("Day")) {
            result /= 24;
        } else if (fromUnit.equals("Hour") && toUnit.equals("Week")) {
            result /= 168;
        } else if (fromUnit.equals("Hour") && toUnit.equals("Month")) {
            result /= 730;
        } else if (fromUnit.equals("Hour") && toUnit.equals("Year")) {
            result /= 8760;
        } else if (fromUnit.equals("Day") && toUnit.equals("Millisecond")) {
            result *= 8.64e7;
        } else if (fromUnit.equals("Day") && toUnit.equals("Second")) {
            result *= 86400;
        } else if (fromUnit.equals("Day") && toUnit.equals("Minute")) {
            result *= 1440;
        } else if (fromUnit.equals("Day") && toUnit.equals("Hour")) {
            result *= 24;
        } else if (fromUnit.equals("Day") && toUnit.equals("Week")) {
            result /= 7;
        } else if (fromUnit.equals("Day") && toUnit.equals("Month")) {
            // 30.417 days per month is 365 / 12 rounded. Likewise 4.345 weeks per month is about
            // 30.417 / 7, and 52.143 weeks per year is about 365 / 7.
            result /= 30.417f;
        } else if (fromUnit.equals("Day") && toUnit.equals("Year")) {
            result /= 365;
        } else if (fromUnit.equals("Week") && toUnit.equals("Millisecond")) {
            result *= 6.048e8;
        } else if (fromUnit.equals("Week") && toUnit.equals("Second")) {
            result *= 604800;
        } else if (fromUnit.equals("Week") && toUnit.equals("Minute")) {
            result *= 10080;
        } else if (fromUnit.equals("Week") && toUnit.equals("Hour")) {
            result *= 168;
        } else if (fromUnit.equals("Week") && toUnit.equals("Day")) {
            result *= 7;
        } else if (fromUnit.equals("Week") && toUnit.equals("Month")) {
            result /= 4.345f;
        } else if (fromUnit.equals("Week") && toUnit.equals("Year")) {
            result /= 52.143f;
        } else if (fromUnit.equals("Month") && toUnit.equals("Millisecond")) {
            result *= 2.628e9;
        } else if (fromUnit.equals("Month") && toUnit.equals("Second")) {
            result *= 2.628e6;
        } else if (fromUnit.equals("Month") && toUnit.equals("Minute")) {
            result *= 43800;
        } else if (fromUnit.equals("Month") && toUnit.equals("Hour")) {
            result *= 730;
        } else if (fromUnit.equals("Month") && toUnit.equals("Day")) {
            result *= 30.417f;
        } else if (fromUnit.equals("Month") && toUnit.equals("Week")) {
            result *= 4.345f;
        } else if (fromUnit.equals("Month") && toUnit.equals("Year")) {
            result /= 12;
        } else if (fromUnit.equals("Year") && toUnit.equals("Millisecond")) {
            result *= 3.1536e10;
        } else if (fromUnit.equals("Year") && toUnit.equals("Second")) {
            result *= 3.1536e7;
        } else if (fromUnit.equals("Year") && toUnit.equals("Minute")) {
            result *= 525600;
        } else if (fromUnit.equals("Year") && toUnit.equals("Hour")) {
            result *= 8760;
        } else if (fromUnit.equals("Year") && toUnit.equals("Day")) {
            result *= 365;
        } else if (fromUnit.equals("Year") && toUnit.equals("Week")) {
            result *= 52.143f;
        } else if (fromUnit.equals("Year") && toUnit.equals("Month")) {
            result *= 12;
        } else {
            // Unknown unit pair
            result = 0.0;
        }

        // Rounds to three decimals using the default locale, so 1 Second to Minute (1 / 60) shows
        // "0.017". Some locales use a comma as the decimal separator.
        resultView.setText(String.format("%.3f", result));
    }



}
