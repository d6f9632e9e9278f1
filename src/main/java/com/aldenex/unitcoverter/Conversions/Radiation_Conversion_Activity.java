/*
 * Runs a conversion screen for radiation dose rates. Two spinners, both filled from one string
 * array, pick the source and target units. An edit field supplies the number and a text view shows
 * the result. Spinner touches, selections and text edits go to listener objects built with this
 * activity, while the four arrow-button handlers step the tracked positions themselves. Each
 * handler path ends in prepareAndConvert, which reads both selected unit names, looks up a factor
 * for each through TorqueUnitIndex, and passes them with inputValue to NavigationUtils.convert.
 */
package com.aldenex.unitcoverter.Conversions;

import listeners.RadiationTouchListener;
import listeners.RadiationSpinnerListener;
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

public class Radiation_Conversion_Activity extends AppCompatActivity {

    public Spinner from_index ;
    public Spinner to_index ;
    public ActionBar mActionBar;
    public EditText radiate ;
    public TextView outcome ;
    /**
     * Unit indices stepped by the arrow buttons. They start at 0, matching the spinners' first
     * item, and the handlers keep them between 0 and the item count minus one.
     */
    public int fromPosition, toPosition ;
    /**
     * The number to convert. onCreate sets it to 0.0 and nothing else in this class writes it, so
     * prepareAndConvert depends on outside code updating it.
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
        radiate = findViewById(R.id.radiate);
        NativeBannerMedium nativeBannerMedium2 =(NativeBannerMedium) findViewById(R.id.native_common);

        nativeBannerMedium2.a(this);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true) ;
        mActionBar.setTitle(R.string.title_radiation_conversion_screen);
        // Starting at zero keeps the result blank until a non-zero value arrives.
        inputValue = 0.0;


        // The second argument is 0 for the from spinner and 1 for the to spinner, which lets one
        // listener class serve both.
        from_index.setOnTouchListener(new RadiationTouchListener(this, 0));
        to_index.setOnTouchListener(new RadiationTouchListener(this, 1));

        from_index.setOnItemSelectedListener(new RadiationSpinnerListener(this, 0));
        to_index.setOnItemSelectedListener(new RadiationSpinnerListener(this, 1));


        // One adapter backs both spinners, so they list the same units in the same order and have
        // the same count.
        ArrayAdapter<CharSequence> spinnerArrayAdapter = new ArrayAdapter<CharSequence>(Radiation_Conversion_Activity.this,R.layout.item_spinner, getResources().getStringArray(R.array.units_radiation)) ;
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_drop_down);
        from_index.setAdapter(spinnerArrayAdapter);
        to_index.setAdapter(spinnerArrayAdapter);


        // 13 selects this screen's case in the shared text watcher
        radiate.addTextChangedListener(new InputTextWatcher(this, 13));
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
        // The bound uses to_index's count, which equals from_index's because the two share an
        // adapter. With five units, position 4 is the last, and a further press does nothing.
        if (fromPosition < to_index.getCount()-1 ){
            fromPosition++;
            // The selection is moved before converting so that prepareAndConvert reads the new
            // unit name.
            from_index.setSelection(fromPosition);
            hideKeyboard();
            prepareAndConvert();

        }
    }

    public void bu_back_from(View v){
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
        // getCurrentFocus returns null when no view has focus, and then there is no window token
        // to hide the keyboard from.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void prepareAndConvert() {
        String from = from_index.getSelectedItem().toString();
        String to = to_index.getSelectedItem().toString();
        // An exact zero blanks the output instead of showing 0.000, which also covers the state
        // before any number is entered.
        if(inputValue == 0.0) {
            outcome.setText("");
        } else {
            // convert receives 1.0, the source factor, the target factor and the input value, in
            // that order.
            double result = NavigationUtils.convert(1.0, TorqueUnitIndex.getRadiationDoseRateFactor(from),TorqueUnitIndex.getRadiationDoseRateFactor(to), inputValue);
            // %.3f rounds to three decimals in the default locale, so 2.5 shows as 2.500, and some
            // devices use a comma as the separator.
            String rounded = String.format("%.3f", result);

            outcome.setText(rounded);
        }
    }
}
