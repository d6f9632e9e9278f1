/*
 * Handles conversion between the units in units_solution on a screen shared in layout with the
 * other converters. The from and to spinners draw from one adapter, and the input field feeds a
 * shared text watcher. Touch and selection events go to listener objects that receive this
 * activity and a side index. The back and next handlers step solute_from or solute_into, sync the
 * spinner, hide the keyboard and call prepareAndConvert, which looks up each selected unit's
 * factor and displays NavigationUtils.convert's result to three decimals.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.SolutionTouchListener;
import ui.listeners.SolutionSpinnerListener;
import ui.listeners.InputTextWatcher;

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

/**
 * Screen for converting between solution units; unit factors come from
 * TorqueUnitIndex.getSolutionConcentrationFactor.
 */
public class Solution_Conversion_Activity extends AppCompatActivity {

    public Spinner from_index ;
    public Spinner to_index ;
    public ActionBar mActionBar;
    public EditText solute ;
    public TextView outcome ;
    /**
     * Indices the arrow buttons move for the from and to sides. Each starts at 0 and stays within
     * the spinner's item range.
     */
    public int solute_from, solute_into ;
    /**
     * Amount to convert. onCreate zeroes it and no other method in this class sets it.
     */
    public double inputValue;

    public static final int INITIAL_INDEX = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_layout);
        from_index = findViewById(R.id.fromSpinner);
        to_index = findViewById(R.id.toSpinner);
        outcome = findViewById(R.id.outcome);
        // The solute field takes the layout's radiate view as its input box.
        solute = findViewById(R.id.radiate);
        NativeBannerMedium nativeBannerMedium2 =(NativeBannerMedium) findViewById(R.id.native_common);

        nativeBannerMedium2.a(this);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true) ;
        mActionBar.setTitle(R.string.title_solution_conversion_screen);
        // With the input at zero, prepareAndConvert shows an empty result until a non-zero number
        // is set.
        inputValue = 0.0;


        // The second argument, 0 or 1, tells the listener whether it is attached to the from or
        // the to spinner.
        from_index.setOnTouchListener(new SolutionTouchListener(this, 0));
        to_index.setOnTouchListener(new SolutionTouchListener(this, 1));

        from_index.setOnItemSelectedListener(new SolutionSpinnerListener(this, 0));
        to_index.setOnItemSelectedListener(new SolutionSpinnerListener(this, 1));


        // Sharing the adapter keeps both spinners' entries and counts in step.
        ArrayAdapter<CharSequence> spinnerArrayAdapter = new ArrayAdapter<CharSequence>(Solution_Conversion_Activity.this,R.layout.item_spinner, getResources().getStringArray(R.array.units_solution)) ;
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_drop_down);
        from_index.setAdapter(spinnerArrayAdapter);
        to_index.setAdapter(spinnerArrayAdapter);


        // 16 selects this screen's case in the shared text watcher
        solute.addTextChangedListener(new InputTextWatcher(this, 16));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void bu_next_from(View v){
        // to_index's count works for the from side because both spinners have the same number of
        // items. With three units, solute_from tops out at 2.
        if (solute_from < to_index.getCount()-1 ){
            solute_from++;
            from_index.setSelection(solute_from);
            // The keyboard is dismissed only if some view holds focus, as hideKeyboard checks.
            hideKeyboard();
            prepareAndConvert();

        }
    }

    public void bu_back_from(View v){
        // Prevents the index from going negative, so back on the first unit has no effect.
        if (solute_from >0 ){
            solute_from--;
            from_index.setSelection(solute_from);
            hideKeyboard();
            prepareAndConvert();
        }
    }


    public void bu_next_to(View v){
        if (solute_into < to_index.getCount()-1 ){
            solute_into++;
            to_index.setSelection(solute_into);
            hideKeyboard();
            prepareAndConvert();
        }
    }

    public void bu_back_to(View v){
        if (solute_into >0 ){
            solute_into--;
            to_index.setSelection(solute_into);
            hideKeyboard();
            prepareAndConvert();
        }
    }



    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        // A null focus means no keyboard is attached to a window, so nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void prepareAndConvert() {
        // Both spinners must have a selected item, which holds whenever the string array is
        // non-empty.
        String from = from_index.getSelectedItem().toString();
        String to = to_index.getSelectedItem().toString();
        // Zero input yields an empty result rather than a formatted 0.000.
        if(inputValue == 0.0) {
            outcome.setText("");
        } else {
            // The same factor lookup is applied to both unit names, and the factors are passed
            // with 1.0 and the input value to convert.
            double result = NavigationUtils.convert(1.0, TorqueUnitIndex.getSolutionConcentrationFactor(from),TorqueUnitIndex.getSolutionConcentrationFactor(to), inputValue);
            // Rounded with %.3f in the default locale. For example, 12.3456 shows as 12.346.
            String rounded = String.format("%.3f", result);

            outcome.setText(rounded);
        }
    }
}
