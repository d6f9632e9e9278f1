/*
 * Converts a number typed into the input field between the units listed in two spinners and shows
 * the result with three decimals. onCreate binds the views, fills both spinners from one shared
 * string array, and attaches touch, selection and text listeners that are each given this
 * activity. The four arrow handlers step a public index counter, move the matching spinner, hide
 * the keyboard and call updateResult. updateResult maps both selected labels to factors and passes
 * them, with inputValue, to NavigationUtils.convert; this class itself only ever sets inputValue
 * to 0, in onCreate.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.SurfaceTouchListener;
import ui.listeners.SurfaceSpinnerListener;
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

import util.NavigationUtils;

public class Surface_Conversion_Activity extends AppCompatActivity {

    //View instances
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    public EditText inputField;

    //counter used for showing selected unit
    public int toIndex, fromIndex;
    public static final int DEFAULT_INDEX = 0;

    public double inputValue;

    public ActionBar actionBar;

    //Button functionality to select unit
    public void bu_back_from (View view)
    {
        // The counter is decremented before setSelection, so the field and the spinner move to the
        // same index. At 0 the tap is ignored, so the counter never goes negative.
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
        // The bound comes from toSpinner even though fromSpinner moves. Both spinners share one
        // adapter, so their counts are equal. With a count of 3 the counter stops at 2, because 2
        // < 2 is false.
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
            // updateResult runs after setSelection, so the label it reads is the one just
            // selected.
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
        // The up arrow this shows reports its tap to onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setTitle(R.string.title_surface_activity);

        //Initial values
        inputValue = 0.0;

        //Listeners for unit selection
        fromSpinner.setOnTouchListener(new SurfaceTouchListener(this, 0));
        toSpinner.setOnTouchListener(new SurfaceTouchListener(this, 1));
        // The last argument is 0 on the from spinner and 1 on the to spinner; it is the only
        // difference within each pair of listeners.
        fromSpinner.setOnItemSelectedListener(new SurfaceSpinnerListener(this, 0));
        toSpinner.setOnItemSelectedListener(new SurfaceSpinnerListener(this, 1));

        //Values inserted into the spinners
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_activity, getResources().getStringArray(R.array.arraySurfaceCat));
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_activity);
        // Both spinners use one adapter, so they list the same units in the same order, and the
        // arrow bounds and index counters depend on that.
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        inputField.addTextChangedListener(new InputTextWatcher(this, 20));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // closes this activity if up-button is pressed
        if (item.getItemId() == android.R.id.home){
            this.finish();
        }

        // Even after finish() on the up arrow, the call falls through to the superclass, and its
        // return value is passed back.
        return super.onOptionsItemSelected(item);
    }

    //Method used to hide soft input keyboard if opened after unit is selected
    public final void hideKeyboard(){
        View view = getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and then there is no window token
        // to hide the keyboard from.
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
        String To = toSpinner.getSelectedItem().toString();

        //Results from conversion
        if (inputValue == 0){
            // An input of exactly 0 shows an empty result rather than 0.000.
            resultView.setText("");
        }
        else {
            double result;
            // A label that matches none of the three exact, case-sensitive strings below leaves
            // its factor at 0.
            double unitFrom = 0;
            double unitTo = 0;

            if (From.equals("Newton/Meter"))
                unitFrom = 1.0;
            else if (From.equals("Millinewton/Meter"))
                unitFrom = 1000.0;
            else if (From.equals("Poundal/Inch"))
                unitFrom = 0.183719;

            if (To.equals("Newton/Meter"))
                unitTo = 1.0;
            else if (To.equals("Millinewton/Meter"))
                unitTo = 1000.0;
            else if (To.equals("Poundal/Inch"))
                unitTo = 0.183719;

            result = NavigationUtils.convert(1.0, unitFrom, unitTo, inputValue);
            // String.format without a locale uses the device default, so the decimal separator can
            // be a comma. Rounding keeps three decimals, so 1.23456 shows as 1.235.
            resultView.setText(String.format("%.3f", result));
        }
    }

}
