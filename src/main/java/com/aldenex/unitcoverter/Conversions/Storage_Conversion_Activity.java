package com.aldenex.unitcoverter.Conversions;

import ui.listeners.StorageTouchListener;
import ui.listeners.StorageSpinnerListener;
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

import units.StorageUnitFactors;

/**
 * Screen that converts a typed value between storage units chosen in two spinners; the result is
 * recomputed on arrow buttons, spinner selection and text input.
 */
public class Storage_Conversion_Activity extends AppCompatActivity {

    //View instances
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    public EditText inputField;

    //counter used for showing selected unit
    public int toIndex, fromIndex;
    /**
     * Starting position for both unit spinners; both spinners share one adapter, so index 0 names
     * the same unit in each.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays 0.0 until the text watcher stores a value; while it is exactly 0 updateResult shows an
     * empty result instead of "0.000".
     */
    public double inputValue;

    public ActionBar actionBar;

    //Button functionality to select unit
    public void bu_back_from (View view)
    {
        // Stops at the first unit, so the index never goes below 0 and setSelection always gets a
        // valid position.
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
        // Bounded by the count of toSpinner, which equals the count of fromSpinner only because
        // both use the same adapter.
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

        NativeBannerMedium nativeBannerMedium = (NativeBannerMedium) findViewById(R.id.nativeMedBanner);
        // Hands this activity to the banner view; the layout must contain nativeMedBanner or this
        // call fails on a null view.
        nativeBannerMedium.a(this);

        //Enable action bar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setTitle(R.string.title_storage_activity);

        //Initial values
        inputValue = 0.0;

        //Listeners for unit selection
        fromSpinner.setOnTouchListener(new StorageTouchListener(this, 0));
        // The second argument tells the shared listener class which spinner it serves: 0 for
        // "from", 1 for "to".
        toSpinner.setOnTouchListener(new StorageTouchListener(this, 1));
        fromSpinner.setOnItemSelectedListener(new StorageSpinnerListener(this, 0));
        toSpinner.setOnItemSelectedListener(new StorageSpinnerListener(this, 1));

        //Values inserted into the spinners
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_activity, getResources().getStringArray(R.array.arrayStorageCat));
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_activity);
        fromSpinner.setAdapter(adapter);
        // One adapter on both spinners keeps their unit lists and indexes in step, which the arrow
        // buttons rely on.
        toSpinner.setAdapter(adapter);

        // The number passed here is the value InputTextWatcher receives for this screen; other
        // screens pass other numbers.
        inputField.addTextChangedListener(new InputTextWatcher(this, 19));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // closes this activity if up-button is pressed
        if (item.getItemId() == android.R.id.home){
            this.finish();
        }

        // Still passed to the superclass after finish so other menu items keep their default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    //Method used to hide soft input keyboard if opened after unit is selected
    public final void hideKeyboard(){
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
        String To = toSpinner.getSelectedItem().toString();

        //Results from conversion; if EditText input value is 0 the result is empty
        if (inputValue == 0){
            resultView.setText("");
        }
        else {
            double result;
            // Both factors come from the selected display strings, so labels in arrayStorageCat
            // must match what unitFactor expects.
            result = NavigationUtils.convert(1, StorageUnitFactors.unitFactor(From), StorageUnitFactors.unitFactor(To), inputValue);
            // Shown with three decimals in the default locale, so 1536 appears as "1536.000" and
            // the decimal mark may be a comma.
            resultView.setText(String.format("%.3f", result));
        }
    }

}
