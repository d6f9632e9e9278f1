/*
 * Runs the speed conversion screen. Two spinners share one adapter built from units_speed, an edit
 * field takes the number, and a text view shows the answer. Listener objects given this activity
 * and a 0 or 1 side index react to spinner touches and selections, and a shared text watcher
 * reacts to typing. The arrow buttons move fromPosition or toPosition within range, reselect the
 * spinner and recompute. prepareAndConvert reads both unit names, asks UreaUnitIndex.speed for
 * their factors and formats NavigationUtils.convert's result.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.SpeedTouchListener;
import ui.listeners.SpeedSpinnerListener;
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

import app.compat.typeface.UreaUnitIndex;

/**
 * Screen for converting between speed units, with factors from UreaUnitIndex.speed.
 */
public class Speed_Conversion_Activity extends AppCompatActivity {

    public Spinner from_index ;
    public Spinner to_index ;
    public ActionBar mActionBar;
    public EditText inputField ;
    public TextView outcome ;
    /**
     * Indices the arrow buttons step through. They start at 0, the spinner's default selection,
     * and never leave the adapter's range.
     */
    public int fromPosition, toPosition ;
    /**
     * Speed value to convert. It is zeroed in onCreate and no other method here assigns it.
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
        // inputField is the layout's radiate view, the shared input box.
        inputField = findViewById(R.id.radiate);
        NativeBannerMedium nativeBannerMedium2 =(NativeBannerMedium) findViewById(R.id.native_common);

        nativeBannerMedium2.a(this);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true) ;
        mActionBar.setTitle(R.string.title_speed_conversion_screen);
        inputValue = 0.0;


        // The side index is 0 for the from spinner and 1 for the to spinner.
        from_index.setOnTouchListener(new SpeedTouchListener(this, 0));
        to_index.setOnTouchListener(new SpeedTouchListener(this, 1));

        from_index.setOnItemSelectedListener(new SpeedSpinnerListener(this, 0));
        to_index.setOnItemSelectedListener(new SpeedSpinnerListener(this, 1));


        // The shared adapter makes both spinners list identical units with the same count.
        ArrayAdapter<CharSequence> spinnerArrayAdapter = new ArrayAdapter<CharSequence>(Speed_Conversion_Activity.this,R.layout.item_spinner, getResources().getStringArray(R.array.units_speed)) ;
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_drop_down);
        from_index.setAdapter(spinnerArrayAdapter);
        to_index.setAdapter(spinnerArrayAdapter);


        // 18 selects this screen's case in the shared text watcher
        inputField.addTextChangedListener(new InputTextWatcher(this, 18));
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
        // Using to_index's count for the from side is valid since both counts match. With eight
        // units, fromPosition stops at 7.
        if (fromPosition < to_index.getCount()-1 ){
            fromPosition++;
            from_index.setSelection(fromPosition);
            hideKeyboard();
            prepareAndConvert();

        }
    }

    public void bu_back_from(View v){
        // Stops at 0, so back on the first unit does nothing.
        if (fromPosition >0 ){
            fromPosition--;
            from_index.setSelection(fromPosition);
            hideKeyboard();
            prepareAndConvert();
        }
    }


    public void bu_next_to(View v){
        if (toPosition < to_index.getCount()-1 ){
            toPosition++;
            // Selecting before converting lets prepareAndConvert read the updated unit name.
            to_index.setSelection(toPosition);
            hideKeyboard();
            prepareAndConvert();
        }
    }

    public void bu_back_to(View v){
        if (toPosition >0 ){
            toPosition--;
            to_index.setSelection(toPosition);
            hideKeyboard();
            prepareAndConvert();
        }
    }



    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Without a focused view there is no window token, so the keyboard call is skipped.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void prepareAndConvert() {
        String from = from_index.getSelectedItem().toString();
        String to = to_index.getSelectedItem().toString();
        // Zero input clears the result field rather than showing 0.000.
        if(inputValue == 0.0) {
            outcome.setText("");
        } else {
            // 1.0, the from factor, the to factor and the input are passed to convert in that
            // order.
            double result = NavigationUtils.convert(1.0, UreaUnitIndex.speed(from),UreaUnitIndex.speed(to), inputValue);
            // %.3f uses the default locale, so 88.51234 shows as 88.512.
            String rounded = String.format("%.3f", result);

            outcome.setText(rounded);
        }
    }
}
