/*
 * Drives the electrical-resistance conversion screen. A shared adapter fills the from and to
 * spinners, and an edit field and a result view complete the screen. Listener objects constructed
 * with this activity handle spinner touches, item selections and typed input. The arrow-button
 * handlers move the resistance_from and resistance_in indices themselves, update the matching
 * spinner and then recompute. prepareAndConvert turns each selected unit name into a factor with
 * UreaUnitIndex.electricResistance and formats what NavigationUtils.convert returns.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.ResistanceTouchListener;
import ui.listeners.ResistanceSpinnerListener;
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

public class Resistance_Conversion_Activity extends AppCompatActivity {

    public Spinner from_index ;
    public Spinner to_index ;
    public ActionBar mActionBar;
    public EditText resistance ;
    public TextView outcome ;
    /**
     * Positions of the source and target units as moved by the arrow buttons. Both start at 0, the
     * spinners' default selection.
     */
    public int resistance_from, resistance_in ;
    /**
     * Value being converted. It is reset to 0.0 in onCreate, and no other method in this class
     * assigns it.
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
        // The input field reuses the radiate id from the shared conversion_layout.
        resistance = findViewById(R.id.radiate);
        NativeBannerMedium nativeBannerMedium2 =(NativeBannerMedium) findViewById(R.id.native_common);

        nativeBannerMedium2.a(this);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true) ;
        mActionBar.setTitle(R.string.title_resistance_conversion_screen);
        inputValue = 0.0;


        // Passing 0 for the from spinner and 1 for the to spinner tells the shared listener class
        // which side fired.
        from_index.setOnTouchListener(new ResistanceTouchListener(this, 0));
        to_index.setOnTouchListener(new ResistanceTouchListener(this, 1));

        from_index.setOnItemSelectedListener(new ResistanceSpinnerListener(this, 0));
        to_index.setOnItemSelectedListener(new ResistanceSpinnerListener(this, 1));


        // Because both spinners use this single adapter, their item lists and counts are
        // identical.
        ArrayAdapter<CharSequence> spinnerArrayAdapter = new ArrayAdapter<CharSequence>(Resistance_Conversion_Activity.this,R.layout.item_spinner, getResources().getStringArray(R.array.units_resistance)) ;
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_drop_down);
        from_index.setAdapter(spinnerArrayAdapter);
        to_index.setAdapter(spinnerArrayAdapter);


        // 14 selects this screen's case in the shared text watcher
        resistance.addTextChangedListener(new InputTextWatcher(this, 14));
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
        // Checking against to_index's count is correct for the from side too, since the counts
        // match. With four units the index stops at 3.
        if (resistance_from < to_index.getCount()-1 ){
            resistance_from++;
            from_index.setSelection(resistance_from);
            // Hiding the keyboard needs a focused view, and hideKeyboard skips the call when there
            // is none.
            hideKeyboard();
            prepareAndConvert();

        }
    }

    public void bu_back_from(View v){
        // The index cannot go below 0, so pressing back on the first unit is ignored.
        if (resistance_from >0 ){
            resistance_from--;
            from_index.setSelection(resistance_from);
            hideKeyboard();
            prepareAndConvert();
        }
    }


    public void bu_next_to(View v){
        if (resistance_in < to_index.getCount()-1 ){
            resistance_in++;
            to_index.setSelection(resistance_in);
            hideKeyboard();
            prepareAndConvert();
        }
    }

    public void bu_back_to(View v){
        if (resistance_in >0 ){
            resistance_in--;
            to_index.setSelection(resistance_in);
            hideKeyboard();
            prepareAndConvert();
        }
    }



    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Requires both spinners to have a selection, which holds once the adapter has at least one
     * unit.
     */
    public final void prepareAndConvert() {
        String from = from_index.getSelectedItem().toString();
        String to = to_index.getSelectedItem().toString();
        // A zero value clears the output text, so no 0.000 result is ever shown.
        if(inputValue == 0.0) {
            outcome.setText("");
        } else {
            // Both factors come from the same lookup, so from and to names must be entries of
            // units_resistance for the pairing to match.
            double result = NavigationUtils.convert(1.0, UreaUnitIndex.electricResistance(from),UreaUnitIndex.electricResistance(to), inputValue);
            // Three decimals in the device's default locale. For example, 1234.56789 becomes
            // 1234.568.
            String rounded = String.format("%.3f", result);

            outcome.setText(rounded);
        }
    }
}
