/*
 * Converts a volume value between two units picked in a pair of spinners and shows the result to
 * three decimals. onCreate fills both spinners from one shared adapter over the volume_units
 * array. It attaches touch, selection and text-change listeners that each receive this activity,
 * with 0 or 1 passed to the spinner listeners to mark the from or the to spinner. The four arrow
 * handlers step fromIndex or toIndex, move the matching spinner, hide the keyboard and recompute.
 * updateResult reads the selected unit labels and inputValue, so no result appears until
 * inputValue is nonzero.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.VolumeTouchListener;
import ui.listeners.InputTextWatcher;
import ui.listeners.VolumeSelectionListener;

import androidx.appcompat.app.ActionBar;

import app.compat.TorqueUnitIndex;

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

public class Volume_Conversion_Activity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    public EditText inputField;
    public ActionBar actionBar;
    /**
     * Set to 0 in onCreate; updateResult treats 0 as no input and clears the output instead of
     * converting.
     */
    public double inputValue;
    
    /**
     * Positions the arrow buttons work from; each handler changes the index first and then passes
     * it to setSelection, so index and spinner agree after every button press.
     */
    public int fromIndex;
    public int toIndex;

    public void bu_back_from(View view){
        // Stops at 0, so pressing back on the first unit does nothing and the index never goes
        // below the list.
        if(fromIndex>0) {
            fromSpinner.setSelection(--fromIndex);
            hideKeyboard();
            updateResult();
        }
    }
    public void bu_back_to(View view){
        if(toIndex>0) {
            toSpinner.setSelection(--toIndex);
            hideKeyboard();
            updateResult();
        }
    }
    public void bu_next_from(View view){
        // The bound uses toSpinner's count, which equals fromSpinner's because both spinners share
        // one adapter; with 5 units the index stops at 4.
        if(fromIndex<(toSpinner.getCount()-1)) {
            fromSpinner.setSelection(++fromIndex);
            hideKeyboard();
            updateResult();
        }
    }
    public void bu_next_to(View view){
        if(toIndex<(toSpinner.getCount()-1)) {
            toSpinner.setSelection(++toIndex);
            hideKeyboard();
            updateResult();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes this screen directly with finish.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);
        // Views are looked up only after setContentView, since findViewById searches the layout
        // that call inflates.
        fromSpinner = (Spinner) findViewById(R.id.spinner_from);
        toSpinner = (Spinner) findViewById(R.id.spinner_to);
        resultView = (TextView) findViewById(R.id.tv_output);
        inputField = (EditText) findViewById(R.id.et_input);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.volume);
        inputValue = 0;
        
        // The second argument tells the shared listener class which spinner it serves: 0 for from,
        // 1 for to.
        fromSpinner.setOnTouchListener(new VolumeTouchListener(this,0));
        toSpinner.setOnTouchListener(new VolumeTouchListener(this,1));
        fromSpinner.setOnItemSelectedListener(new VolumeSelectionListener(this,0));
        toSpinner.setOnItemSelectedListener(new VolumeSelectionListener(this,1));

        // One adapter serves both spinners, so their unit lists and counts always match.
        ArrayAdapter<String> adapter = new ArrayAdapter(this, R.layout.converter_spinner_item, getResources().getStringArray(R.array.volume_units));
        adapter.setDropDownViewResource(R.layout.converter_spinner_dropdown_item);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);
        inputField.addTextChangedListener(new InputTextWatcher(this, 26));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up in the action bar finishes the activity, and the event is still passed on to the
        // superclass, whose result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void hideKeyboard(){
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        View focusedLayout = this.getCurrentFocus();
        if (focusedLayout != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusedLayout.getWindowToken(), 0);
        }
    }
    public final void updateResult(){

        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();

        if (inputValue!=0){
            // Both unit names are looked up by their displayed text, so spinner labels must match
            // the keys getVolumeFactor expects.
            double result = NavigationUtils.convert(1.0, TorqueUnitIndex.getVolumeFactor(fromUnit), TorqueUnitIndex.getVolumeFactor(toUnit), inputValue);
            // %.3f formats with the default locale, so the decimal separator follows the device;
            // for example 1.5 shows as 1.500.
            resultView.setText(String.format("%.3f",result));
        } else {
            resultView.setText("");
        }
    }
}
