/*
 * A urea converter screen built on the same two-spinner layout as the other converters. The step
 * buttons and the selection and touch listeners all end in updateResult. updateResult turns each
 * selected unit name into a number with UreaUnitIndex.ureaConcentration and hands both values,
 * with inputValue, to NavigationUtils.convert. inputValue starts at zero and is not read from the
 * input text in this class, so the screen stays blank until something else sets it.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.InputTextWatcher;
import ui.listeners.UreaSelectionListener;
import ui.listeners.UreaTouchListener;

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

public class Urea_Conversion_Activity extends AppCompatActivity {

    public Spinner fromSpinner;
    public Spinner toSpinner;
    /**
     * Only the step methods move these indices here. They start at 0, which matches each spinner's
     * initial first item.
     */
    public int fromIndex;
    public int toIndex;
    public static final int INITIAL_INDEX = 0;
    public TextView resultView;
    public double inputValue;
    public EditText inputView;

    public ActionBar actionBar;


    /**
     * At index 0 this does nothing. Otherwise it selects the previous unit before updateResult
     * runs, so the new selection is what gets converted.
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
     * Uses toSpinner's count, which equals the from spinner's because one adapter backs both. With
     * n units the highest index is n - 1.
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
        setContentView(R.layout.two_spinners_converters);

        fromSpinner = findViewById(R.id.fromSpinner);
        toSpinner = findViewById(R.id.toSpinner);
        resultView = findViewById(R.id.resultView);
        inputView = findViewById(R.id.inputView);



        NativeBannerMedium nativeAd = findViewById(R.id.nativeBannerMedium);

        // Load native ad
        nativeAd.a(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The action bar is assumed to exist, as getSupportActionBar returns null without one.
        actionBar.setTitle(R.string.urea);


        inputValue = 0.000;


        // Each listener gets this activity plus 0 for the from spinner or 1 for the to spinner.
        fromSpinner.setOnTouchListener(new UreaTouchListener(this, 0));
        toSpinner.setOnTouchListener(new UreaTouchListener(this, 1));

        fromSpinner.setOnItemSelectedListener(new UreaSelectionListener(this, 0));
        toSpinner.setOnItemSelectedListener(new UreaSelectionListener(this, 1));

        // These names are the keys UreaUnitIndex.ureaConcentration receives, so renaming an entry
        // changes what the lookup is asked for.
        String[] units = getResources().getStringArray(R.array.ureaUnits2);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_text, units);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);


        // Passes this activity and the integer 24.
        inputView.addTextChangedListener(new InputTextWatcher(this,24));

    }


    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow ends the screen, yet the superclass still handles the item and its result
        // is returned.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }



    public final void hideKeyboard(){

        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Needs adapters on both spinners, because getSelectedItem is read before any other check.
     */
    public final void updateResult() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();


        // A zero input, including -0.0, gives an empty result rather than "0.000".
        if (inputValue == 0.0)
        {
            resultView.setText(("") );
            return;
        }

        // Both unit names are mapped to numbers. Identical units give identical values, so there
        // is no separate same-unit path.
        double fromValue = UreaUnitIndex.ureaConcentration(fromUnit);
        double toValue = UreaUnitIndex.ureaConcentration(toUnit);

        // The constant 1, the two unit values and the input go to the shared convert helper.
        double result = NavigationUtils.convert(1,fromValue,toValue,inputValue);

        // Three decimals in the default locale, so very small results can show as "0.000".
        resultView.setText(String.format("%.3f", result));
    }


}
