/*
 * Provides the resolution conversion screen, converting between the units listed in
 * units_resolution. onCreate binds the spinners, the input field and the output view, sets up the
 * action bar, and installs listeners for touches, selections and text changes. The arrow buttons
 * step fromPosition or toPosition within the adapter's range, move the spinner, hide the keyboard
 * and recompute. prepareAndConvert maps the two selected unit names to factors via
 * UnitFactorTable.resolutionFactor and writes a three-decimal result, or an empty string for a
 * zero input.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.ResolutionTouchListener;
import ui.listeners.ResolutionSpinnerListener;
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

import lookup.UnitFactorTable;

public class Resolution_Conversion_Activity extends AppCompatActivity {

    public Spinner from_index ;
    public Spinner to_index ;
    public ActionBar mActionBar;
    public EditText pixel ;
    public TextView outcome ;
    /**
     * Arrow-button cursors for the two spinners. They begin at 0 and the handlers keep them inside
     * the adapter's index range.
     */
    public int fromPosition, toPosition ;
    /**
     * Input number for the conversion. Only onCreate assigns it in this class, setting it to 0.0.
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
        // The pixel field is bound to the radiate id shared by all screens using
        // conversion_layout.
        pixel = findViewById(R.id.radiate);
        NativeBannerMedium nativeBannerMedium2 =(NativeBannerMedium) findViewById(R.id.native_common);

        nativeBannerMedium2.a(this);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true) ;
        mActionBar.setTitle(R.string.title_resolution_conversion_screen);
        inputValue = 0.0;


        // 0 and 1 distinguish the from and to spinners for the same listener type.
        from_index.setOnTouchListener(new ResolutionTouchListener(this, 0));
        to_index.setOnTouchListener(new ResolutionTouchListener(this, 1));

        from_index.setOnItemSelectedListener(new ResolutionSpinnerListener(this, 0));
        to_index.setOnItemSelectedListener(new ResolutionSpinnerListener(this, 1));


        // A single adapter is shared, so the from and to lists always hold the same entries.
        ArrayAdapter<CharSequence> spinnerArrayAdapter = new ArrayAdapter<CharSequence>(Resolution_Conversion_Activity.this,R.layout.item_spinner, getResources().getStringArray(R.array.units_resolution)) ;
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_drop_down);
        from_index.setAdapter(spinnerArrayAdapter);
        to_index.setAdapter(spinnerArrayAdapter);


        // 15 selects this screen's case in the shared text watcher
        pixel.addTextChangedListener(new InputTextWatcher(this, 15));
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
        // Both spinners have the same count, so to_index bounds the from index as well. With six
        // units the last valid position is 5.
        if (fromPosition < to_index.getCount()-1 ){
            fromPosition++;
            from_index.setSelection(fromPosition);
            hideKeyboard();
            prepareAndConvert();

        }
    }

    public void bu_back_from(View v){
        // The lower stop is 0, and the handler does nothing once the first unit is reached.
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
            // Setting the selection first means getSelectedItem in prepareAndConvert returns the
            // newly chosen unit.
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
        // With no focused view there is nothing to hide, so the call is skipped.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void prepareAndConvert() {
        String from = from_index.getSelectedItem().toString();
        String to = to_index.getSelectedItem().toString();
        // Exact comparison with 0.0: only a true zero clears the output, while tiny non-zero
        // values still convert.
        if(inputValue == 0.0) {
            outcome.setText("");
        } else {
            // Arguments are 1.0, the from factor, the to factor and the input value.
            double result = NavigationUtils.convert(1.0, UnitFactorTable.resolutionFactor(from),UnitFactorTable.resolutionFactor(to), inputValue);
            // The formatted text follows the default locale. An input giving 0.1234 displays as
            // 0.123.
            String rounded = String.format("%.3f", result);

            outcome.setText(rounded);
        }
    }
}
