/*
 * Converts a temperature typed into the input field between the eight scales its formulas name,
 * picked in two spinners, and shows the result with three decimals. onCreate binds the views,
 * fills both spinners from one shared string array, and attaches touch, selection and text
 * listeners that are each given this activity. The arrow handlers step the public index counters,
 * move the matching spinner, hide the keyboard and call updateResult. updateResult picks a
 * separate formula for each ordered pair of labels. These scales differ by an offset as well as by
 * degree size, so a single multiplier cannot convert between them.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.TemperatureTouchListener;
import ui.listeners.TemperatureSpinnerListener;
import ui.listeners.InputTextWatcher;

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

public class Temperature_Conversion_Activity extends AppCompatActivity {

    //View instances
    public Spinner fromSpinner;
    /**
     * These are looked up once in onCreate. Every other method assumes onCreate has already run,
     * because before that they are null.
     */
    public Spinner toSpinner;
    public TextView resultView;
    public EditText inputField;

    //counter used for showing selected unit
    public int toIndex, fromIndex;
    public static final int DEFAULT_INDEX = 0;

    /**
     * NaN until the text watcher stores a number; while it is NaN the result is cleared. A
     * reading of 0 degrees converts like any other.
     */
    public double inputValue;

    public ActionBar actionBar;

    //Button functionality to select unit
    public void bu_back_from (View view)
    {
        // At index 0 the tap does nothing. Otherwise the counter is decremented first, and the
        // spinner is set to that new index.
        if (fromIndex > 0){
            fromSpinner.setSelection(--fromIndex);
            hideKeyboard();
            updateResult();
        }

    }

    public void bu_back_to (View view)
    {
        if (toIndex > 0){
            toSpinner.setSelection(--toIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_next_from (View view)
    {
        // The bound comes from toSpinner while fromSpinner moves. Both spinners share the adapter
        // set in onCreate, so their counts are equal.
        if (fromIndex < (toSpinner.getCount() -1)){
            fromSpinner.setSelection(++fromIndex);
            hideKeyboard();
            updateResult();
        }
    }

    public void bu_next_to (View view)
    {
        if (toIndex < (toSpinner.getCount() -1)){
            toSpinner.setSelection(++toIndex);
            hideKeyboard();
            // setSelection takes effect before updateResult reads getSelectedItem, so the result
            // reflects the new scale.
            updateResult();
        }
    }

    @Override
    public final void onBackPressed() {
        // close this activity and return to previous activity (if there is any)
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting Layout
        setContentView(R.layout.activity_items);

        //Assign layout ids with corresponding view instances
        fromSpinner = (Spinner) findViewById(R.id.fromSpinner);
        toSpinner = (Spinner) findViewById(R.id.toSpinner);
        resultView = (TextView) findViewById(R.id.result);
        inputField = (EditText) findViewById(R.id.inputField);

        //Show NativeBanner Medium
        NativeBannerMedium nativeBannerMedium = (NativeBannerMedium) findViewById(R.id.nativeMedBanner);
        nativeBannerMedium.a(this);

        //Enable action bar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setTitle(R.string.title_temperature_activity);

        //Initial values
        inputValue = Double.NaN;

        //Listeners for unit selection
        fromSpinner.setOnTouchListener(new TemperatureTouchListener(this, 0));
        toSpinner.setOnTouchListener(new TemperatureTouchListener(this, 1));
        // The second argument is 0 here and 1 on the to spinner; it is the only difference between
        // the two listeners of each class.
        fromSpinner.setOnItemSelectedListener(new TemperatureSpinnerListener(this, 0));
        toSpinner.setOnItemSelectedListener(new TemperatureSpinnerListener(this, 1));

        //Values inserted into the spinners
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_activity, getResources().getStringArray(R.array.arrayTemperatureCat));
        // Open dropdown rows use their own layout, apart from the closed-row layout given to the
        // constructor above.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_activity);
        fromSpinner.setAdapter(adapter);
        // Because both spinners share this adapter, an index names the same scale in either one.
        toSpinner.setAdapter(adapter);

        inputField.addTextChangedListener(new InputTextWatcher(this, 21));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // closes this activity if up-button is pressed
        if (item.getItemId() == android.R.id.home){
            // After finish(), the superclass handler still runs, and its result is returned below.
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    //Method used to hide soft input keyboard if opened after unit is selected
    public final void hideKeyboard(){
        // Only the focused view's window token is needed. With no focus there is no keyboard to
        // hide, so the call is skipped.
        View view = getCurrentFocus();
        if(view != null){

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    //Updates result text after every button selection and EditText input value change
    public final void updateResult()
    {
        //Selected Item as given by the spinner
        String From = fromSpinner.getSelectedItem().toString();
        // Each selected entry is a String from arrayTemperatureCat, so toString yields the label
        // that the formula chain compares.
        String To = toSpinner.getSelectedItem().toString();


        //Results from conversion
        if (Double.isNaN(inputValue)){
            // isNaN is required here, because NaN == NaN is false, so an equality test could never
            // detect the unset state.
            resultView.setText("");
        }
        else {
            // result stays 0 only when no branch matches. The chain covers all 56 ordered pairs of
            // distinct labels among its eight scales, so that needs a label spelled differently
            // from these.
            double result = 0;
            // A same-scale pair skips the formulas and shows inputValue through String.valueOf. So
            // 25 appears as 25.0, not 25.000, and the three-decimal format is not applied.
            if (From.equals(To))
                resultView.setText(String.valueOf(inputValue));
            else {

                    // Labels must match these spellings exactly, including the accented Réaumur
                    // and Rømer. Delisle runs downward: Celsius to Delisle is (100 - t) * 1.5, so
                    // 0 °C gives 150 and 100 °C gives 0. Rømer adds 7.5, so 0 °C gives 7.5.
                    // Fahrenheit to Rankine adds 459.67, so 32 °F gives 491.67. Celsius to Newton
                    // multiplies by 0.33, so 100 °C gives 33.
                    if (From.equals("Celsius") && To.equals("Fahrenheit"))
                        result = inputValue * 1.8f + 32;
                    else if (From.equals("Celsius") && To.equals("Kelvin"))
                        result = inputValue + 273.15f;
                    else if (From.equals("Celsius") && To.equals("Rankine"))
                        result = inputValue * 1.8f + 491.67f;
                    else if (From.equals("Celsius") && To.equals("Newton"))
                        result = inputValue * 0.33f;
                    else if (From.equals("Celsius") && To.equals("Réaumur"))
                        result = inputValue * 0.8f;
                    else if (From.equals("Celsius") && To.equals("Rømer"))
                        result = inputValue * 0.525f + 7.5f;
                    else if (From.equals("Celsius") && To.equals("Delisle"))
                        result = (100 - inputValue) * 1.5f;
                    else if (From.equals("Fahrenheit") && To.equals("Kelvin"))
                        result = (inputValue - 32) * (5f / 9f) + 273.15f;
                    else if (From.equals("Fahrenheit") && To.equals("Celsius"))
                        result = (inputValue - 32) * (5f / 9f);
                    else if (From.equals("Fahrenheit") && To.equals("Rankine"))
                        result = inputValue + 459.67f;
                    else if (From.equals("Fahrenheit") && To.equals("Newton"))
                        result = (inputValue - 32) * (11f / 60f);
                    else if (From.equals("Fahrenheit") && To.equals("Réaumur"))
                        result = (inputValue - 32) * (4f / 9f);
                    else if (From.equals("Fahrenheit") && To.equals("Rømer"))
                        result = (inputValue - 32) * (21f / 72f) + 7.5f;
                    else if (From.equals("Fahrenheit") && To.equals("Delisle"))
                        result = (212 - inputValue) * (5f / 6f);
                    else if (From.equals("Kelvin") && To.equals("Celsius"))
                        result = inputValue - 273.15f;
                    else if (From.equals("Kelvin") && To.equals("Fahrenheit"))
                        result = (inputValue - 273.15f) * 9 / 5 + 32;
                    else if (From.equals("Kelvin") && To.equals("Rankine"))
                        result = inputValue * 1.8f;
                    else if (From.equals("Kelvin") && To.equals("Newton"))
                        result = (inputValue - 273.15f) * 0.33f;
                    else if (From.equals("Kelvin") && To.equals("Réaumur"))
                        result = (inputValue - 273.15f) * 0.8f;
                    else if (From.equals("Kelvin") && To.equals("Rømer"))
                        result = (inputValue - 273.15f) * 0.525f + 7.5f;
                    else if (From.equals("Kelvin") && To.equals("Delisle"))
                        result = (373.15f - inputValue) * 1.5f;
                    else if (From.equals("Rankine") && To.equals("Celsius"))
                        result = (inputValue - 491.67f) * 5 / 9;
                    else if (From.equals("Rankine") && To.equals("Fahrenheit"))
                        result = inputValue - 459.67f;
                    else if (From.equals("Rankine") && To.equals("Kelvin"))
                        result = inputValue * (5f / 9f);
                    else if (From.equals("Rankine") && To.equals("Newton"))
                        result = (inputValue - 491.67f) * (11f / 60f);
                    else if (From.equals("Rankine") && To.equals("Réaumur"))
                        result = (inputValue - 491.67f) * (4f / 9f);
                    else if (From.equals("Rankine") && To.equals("Rømer"))
                        result = (inputValue - 491.67f) * (21f / 72f) + 7.5f;
                    else if (From.equals("Rankine") && To.equals("Delisle"))
                        result = (671.67f - inputValue) * (5f / 6f);
                    else if (From.equals("Newton") && To.equals("Celsius"))
                        result = inputValue * (100f / 33f);
                    else if (From.equals("Newton") && To.equals("Fahrenheit"))
                        result = inputValue * (60f / 11f) + 32;
                    else if (From.equals("Newton") && To.equals("Kelvin"))
                        result = inputValue * (100f / 33f) + 273.15f;
                    else if (From.equals("Newton") && To.equals("Rankine"))
                        result = inputValue * (60f / 11f) + 491.67f;
                    else if (From.equals("Newton") && To.equals("Réaumur"))
                        result = inputValue * (80f / 33f);
                    else if (From.equals("Newton") && To.equals("Rømer"))
                        result = inputValue * (35f / 22f) + 7.5f;
                    else if (From.equals("Newton") && To.equals("Delisle"))
                        result = (33 - inputValue) * (150f / 33f);
                    else if (From.equals("Réaumur") && To.equals("Celsius"))
                        result = inputValue * 1.25f;
                    else if (From.equals("Réaumur") && To.equals("Fahrenheit"))
                        result = inputValue * 2.25f + 32;
                    else if (From.equals("Réaumur") && To.equals("Kelvin"))
                        result = inputValue * 1.25f + 273.15f;
                    else if (From.equals("Réaumur") && To.equals("Rankine"))
                        result = inputValue * 2.25f + 491.67f;
                    else if (From.equals("Réaumur") && To.equals("Newton"))
                        result = inputValue * (33f / 80f);
                    else if (From.equals("Réaumur") && To.equals("Rømer"))
                        result = inputValue * (21f / 32f) + 7.5f;
                    else if (From.equals("Réaumur") && To.equals("Delisle"))
                        result = (80 - inputValue) * 1.875f;
                    else if (From.equals("Rømer") && To.equals("Celsius"))
                        result = (inputValue - 7.5f) * (40f / 21f);
                    else if (From.equals("Rømer") && To.equals("Fahrenheit"))
                        result = (inputValue - 7.5f) * (24f / 7f) + 32;
                    else if (From.equals("Rømer") && To.equals("Kelvin"))
                        result = (inputValue - 7.5f) * (40f / 21f) + 273.15;
                    else if (From.equals("Rømer") && To.equals("Rankine"))
                        result = (inputValue - 7.5f) * (24f / 7f) + 491.67;
                    else if (From.equals("Rømer") && To.equals("Newton"))
                        result = (inputValue - 7.5f) * (22f / 35f);
                    else if (From.equals("Rømer") && To.equals("Réaumur"))
                        result = (inputValue - 7.5f) * (32f / 21f);
                    else if (From.equals("Rømer") && To.equals("Delisle"))
                        result = (60 - inputValue) * (20f / 7f);
                    else if (From.equals("Delisle") && To.equals("Celsius"))
                        result = 100 - inputValue * (2f / 3f);
                    else if (From.equals("Delisle") && To.equals("Fahrenheit"))
                        result = 212 - inputValue * 1.2f;
                    else if (From.equals("Delisle") && To.equals("Rankine"))
                        result = 671.67f - inputValue * 1.2f;
                    else if (From.equals("Delisle") && To.equals("Kelvin"))
                        result = 373.15f - inputValue * (2f / 3f);
                    else if (From.equals("Delisle") && To.equals("Newton"))
                        result = 33 - inputValue * 0.22f;
                    else if (From.equals("Delisle") && To.equals("Réaumur"))
                        result = 80 - inputValue * (8f / 15f);
                    else if (From.equals("Delisle") && To.equals("Rømer"))
                        result = 60 - inputValue * 0.35f;

                // Float literals such as 1.8f widen to double with float precision. So 100 °C to
                // Fahrenheit computes about 211.9999952, not 212, and rounding to three decimals
                // prints 212.000. The default locale sets the decimal separator, which may be a
                // comma.
                resultView.setText(String.format("%.3f", result));
            }
        }
    }

}
