/*
 * Runs the sound-level converter for the units in units_sound. Unlike the table lookups used on
 * the other screens, the factors are chosen inline by comparing the selected unit names. Listener
 * objects built with this activity handle spinner touches, selections and typed input. The arrow
 * buttons step audio_from or audio_for, resync the spinner, hide the keyboard and recompute.
 * prepareAndConvert blanks the output for a zero input, otherwise picks a factor per side and
 * passes both with inputValue to NavigationUtils.convert, showing three decimals.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.SoundTouchListener;
import ui.listeners.SoundSpinnerListener;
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

public class Sound_Conversion_Activity extends AppCompatActivity {

    public Spinner from_index ;
    public Spinner to_index ;
    public ActionBar mActionBar;
    public EditText volume ;
    public TextView outcome ;
    /**
     * Arrow-button indices for the from and to spinners, starting at 0 and kept inside the item
     * range.
     */
    public int audio_from, audio_for ;
    /**
     * Level to convert. It is set to 0.0 in onCreate and not assigned anywhere else in this class.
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
        // The volume field is bound to the shared layout's radiate input view.
        volume = findViewById(R.id.radiate);
        NativeBannerMedium nativeBannerMedium2 =(NativeBannerMedium) findViewById(R.id.native_common);

        nativeBannerMedium2.a(this);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true) ;
        mActionBar.setTitle(R.string.title_sound_conversion_screen);
        inputValue = 0.0;


        // 0 marks the from spinner and 1 the to spinner for the shared listener class.
        from_index.setOnTouchListener(new SoundTouchListener(this, 0));
        to_index.setOnTouchListener(new SoundTouchListener(this, 1));

        from_index.setOnItemSelectedListener(new SoundSpinnerListener(this, 0));
        to_index.setOnItemSelectedListener(new SoundSpinnerListener(this, 1));


        // Both spinners use this adapter, so their unit lists and counts are the same.
        ArrayAdapter<CharSequence> spinnerArrayAdapter = new ArrayAdapter<CharSequence>(Sound_Conversion_Activity.this,R.layout.item_spinner, getResources().getStringArray(R.array.units_sound)) ;
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_drop_down);
        from_index.setAdapter(spinnerArrayAdapter);
        to_index.setAdapter(spinnerArrayAdapter);


        // 17 selects this screen's case in the shared text watcher
        volume.addTextChangedListener(new InputTextWatcher(this, 17));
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
        // The to spinner's count also bounds the from index because the lists match. With three
        // units, audio_from can reach 2.
        if (audio_from < to_index.getCount()-1 ){
            audio_from++;
            from_index.setSelection(audio_from);
            hideKeyboard();
            prepareAndConvert();

        }
    }

    public void bu_back_from(View v){
        // The index stops at 0, and further presses are ignored.
        if (audio_from >0 ){
            audio_from--;
            from_index.setSelection(audio_from);
            hideKeyboard();
            prepareAndConvert();
        }
    }


    public void bu_next_to(View v){
        if (audio_for < to_index.getCount()-1 ){
            audio_for++;
            to_index.setSelection(audio_for);
            hideKeyboard();
            prepareAndConvert();
        }
    }

    public void bu_back_to(View v){
        if (audio_for >0 ){
            audio_for--;
            to_index.setSelection(audio_for);
            hideKeyboard();
            prepareAndConvert();
        }
    }



    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Hiding the keyboard is skipped when no view has focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void prepareAndConvert() {
        String from = from_index.getSelectedItem().toString();
        String to = to_index.getSelectedItem().toString();
        // An exact zero clears the output instead of converting.
        if(inputValue == 0.0) {
            outcome.setText("");
        } else {
            // Factors relative to Bel; unknown units give 0
            double fromFactor = 0.0, toFactor = 0.0;
            
            // Handle from factor
            if (from.equals("Bel")) {
                // equals is case-sensitive, so the names must match the units_sound entries
                // exactly for a factor to be picked.
                fromFactor = 1.0;
            } else if (from.equals("Decibel")) {
                fromFactor = 10.0;  // 1 Bel = 10 Decibel
            } else if (from.equals("Neper")) {
                fromFactor = 1.151277918; // 1 Bel ≈ 1.151277918 Neper

            }
            
            // Handle to factor
            if (to.equals("Bel")) {
                toFactor = 1.0;
            } else if (to.equals("Decibel")) {
                toFactor = 10.0;
            } else if (to.equals("Neper")) {
                toFactor = 1.151277918;

            }
            
            // For a Decibel to Neper conversion, convert receives 1.0, 10.0, 1.151277918 and the
            // input value.
            double result = NavigationUtils.convert(1.0, fromFactor, toFactor, inputValue);
            // Three decimals in the default locale. For example, 2.0 displays as 2.000.
            String rounded = String.format("%.3f", result);

            outcome.setText(rounded);
        }
    }
}
