/*
 * Converts a typed moment-of-inertia value between units picked in two spinners, showing three
 * decimals. Typing, selecting a list item and the four step buttons all lead to convertUnits.
 * convertUnits gets one rate per selected unit name from UreaUnitIndex.momentOfInertia and passes
 * both with the value to NavigationUtils.convert. Zero or unparseable input yields an empty
 * result. onCreate must run first to bind the views and attach the adapter that the unit names
 * come from.
 */
package com.aldenex.unitcoverter.Conversions;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

import app.compat.typeface.UreaUnitIndex;

import util.NavigationUtils;

public class Inertia_Conversion_Activity extends AppCompatActivity {
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView textViewTo;
    public EditText editTextFrom;
    public ActionBar actionBar;
    /**
     * Selected indices of both spinners. The listeners keep them in step with user picks, and the
     * step buttons move them.
     */
    public int FromState;
    public int ToState;
    /**
     * The most recent parsed input, or 0.0 when parsing fails. convertUnits shows nothing for 0.0.
     */
    public double enteredValue;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Moves the source unit back by one and stops at index 0 instead of wrapping.
     */
    public void bu_back_from(View view) {
        if (FromState > DEFAULT_INDEX) {
            FromState--;
            // The spinner's item-selected listener also fires on this change, repeating the
            // conversion with the same values.
            fromSpinner.setSelection(FromState);
            hideKeyboard();
            convertUnits();
        }
    }

    public void bu_back_to(View view) {
        if (ToState > DEFAULT_INDEX) {
            ToState--;
            toSpinner.setSelection(ToState);
            hideKeyboard();
            convertUnits();
        }
    }

    public void bu_next_from(View view) {
        // Bounded by toSpinner's count, which is shared with fromSpinner through the common
        // adapter. With six units the index stops at 5.
        if (FromState < toSpinner.getCount() - 1) {
            FromState++;
            fromSpinner.setSelection(FromState);
            hideKeyboard();
            convertUnits();
        }
    }

    public void bu_next_to(View view) {
        if (ToState < toSpinner.getCount() - 1) {
            ToState++;
            toSpinner.setSelection(ToState);
            hideKeyboard();
            convertUnits();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);

        fromSpinner = findViewById(R.id.from_unit_spinner);
        toSpinner = findViewById(R.id.to_unit_spinner);
        textViewTo = findViewById(R.id.to_value_textview);
        editTextFrom = findViewById(R.id.from_value_edittext);

        NativeBannerMedium ad1 = findViewById(R.id.ad1);
        ad1.a(this);

        // Title bar setup
        actionBar = getSupportActionBar();
        // The up arrow reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.Inercia_title);

        enteredValue = 0.0;

        // Returning false leaves the touch to the spinner so it still shows its dropdown.
        fromSpinner.setOnTouchListener((v, event) -> {
            hideKeyboard();
            return false;
        });

        toSpinner.setOnTouchListener((v, event) -> {
            hideKeyboard();
            return false;
        });

        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the picked position so the next step button starts from it.
                FromState = position;
                hideKeyboard();
                convertUnits();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ToState = position;
                hideKeyboard();
                convertUnits();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Set up array of units
        String[] dropdownItems = getResources().getStringArray(R.array.inertia_units);
        // Both spinners use this adapter, so the available units always match.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.simple_spinner_item_1, dropdownItems);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_1);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        editTextFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, or text that does not parse as a number such as a lone "-" or ".",
                // counts as 0.0.
                try {
                    enteredValue = Double.parseDouble(editable.toString());
                } catch (Exception exception) {
                    enteredValue = 0.0;
                }
                // Fires after each edit, so the output follows typing live.
                convertUnits();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and super still gets the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void hideKeyboard() {
        // getCurrentFocus returns null when nothing has focus, and the keyboard step is then
        // skipped.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void convertUnits() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();
        // -0.0 equals 0.0 in this test, so "-0" also clears the output.
        if (enteredValue == 0.0) {
            textViewTo.setText("");
        } else {
            double factor = 1;
            // Both rates come from one lookup keyed by the shown unit text, so identical units
            // give identical rates.
            double rate1 = UreaUnitIndex.momentOfInertia(fromUnit);
            double rate2 = UreaUnitIndex.momentOfInertia(toUnit);

            // factor is always 1, and only the rates change between unit pairs.
            double result = NavigationUtils.convert(factor, rate1, rate2, enteredValue);
            // Rounds to three decimals in the default locale, so 1234.5678 becomes "1234.568".
            textViewTo.setText(String.format("%.3f", result));
        }
    }
}
