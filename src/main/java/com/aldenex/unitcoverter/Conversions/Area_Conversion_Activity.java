/*
 * Runs the area converter screen. onCreate binds the shared converter_content layout, fills both
 * spinners from one list of area units, and hands this activity to touch, item-selection and
 * text-change listeners. The public fields let those listener objects reach the views, positions
 * and inputValue. convert looks up a double for each selected unit name through UreaUnitIndex.area
 * and passes both, with inputValue, to NavigationUtils.convert. The four bu_ handlers step one
 * spinner by one place and then recompute.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.AreaItemListener;
import ui.listeners.AreaTouchListener;
import ui.listeners.ConversionTextWatcher;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

import util.NavigationUtils;

import app.compat.typeface.UreaUnitIndex;

public class Area_Conversion_Activity extends AppCompatActivity {
    /**
     * Passed as the index argument to the from spinner's listeners; the to spinner's listeners get
     * 1.
     */
    public static final int DEFAULT_INDEX = 0;

    public Spinner fromSpinner, toSpinner;
    public EditText inputField;
    public TextView resultView;
    public ActionBar actionBar;
    /**
     * Indexes the bu_ handlers step through; each handler keeps them within 0 to getCount() - 1
     * before calling setSelection.
     */
    public int fromPosition, toPosition;
    /**
     * When this is 0, convert blanks the result instead of converting.
     */
    public double inputValue;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.converter_content);

        fromSpinner = findViewById(R.id.FromSpinner);
        toSpinner = findViewById(R.id.ToSpinner);
        resultView = findViewById(R.id.ConvertedResult);
        inputField = findViewById(R.id.input_value);
        NativeBannerMedium nativeBannerAd = findViewById(R.id.nativeBannerBottom);
        nativeBannerAd.a(this);

        actionBar = getSupportActionBar();
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.area);

        inputValue = 0;

        fromSpinner.setOnTouchListener(new AreaTouchListener(this, DEFAULT_INDEX));
        toSpinner.setOnTouchListener(new AreaTouchListener(this, 1));

        fromSpinner.setOnItemSelectedListener(new AreaItemListener(this, DEFAULT_INDEX));
        toSpinner.setOnItemSelectedListener(new AreaItemListener(this, 1));

        // Both spinners share one adapter, so they list the same units in the same order and
        // report the same getCount().
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.areaUnits));
        adapter.setDropDownViewResource(R.layout.dropdown_item);

        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        inputField.addTextChangedListener(new ConversionTextWatcher(this, 6));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Shows the converted value, or clears the result when the input is zero
    public final void convert() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();
        // Exact comparison: an input of 0 skips both lookups and leaves an empty result.
        if (inputValue != 0) {
            double initialValue = UreaUnitIndex.area(fromUnit);
            double finalValue = UreaUnitIndex.area(toUnit);
            double resultValue = NavigationUtils.convert(1, initialValue, finalValue, inputValue);
            // %.3f rounds to three decimals in the default locale; for example, 1234.56789 prints
            // as 1234.568.
            resultView.setText(String.format("%.3f", resultValue));
        } else {
            resultView.setText("");
        }
    }

    public void bu_back_from(View v) {
        // The pre-decrement runs before setSelection, so from 3 the spinner moves to 2. At 0
        // nothing happens and no conversion runs.
        if (fromPosition > 0) {
            fromSpinner.setSelection(--fromPosition);
            convert();
        }
    }

    public void bu_next_from(View v) {
        // The bound comes from toSpinner, which matches fromSpinner's count because they share an
        // adapter. With 5 units, position 4 is the last index allowed.
        if (fromPosition < (toSpinner.getCount() - 1)) {
            fromSpinner.setSelection(++fromPosition);
            convert();
        }
    }

    public void bu_back_to(View v) {
        if (toPosition > 0) {
            toSpinner.setSelection(--toPosition);
            convert();
        }
    }

    public void bu_next_to(View v) {
        if (toPosition < (toSpinner.getCount() - 1)) {
            toSpinner.setSelection(++toPosition);
            convert();
        }
    }
}
