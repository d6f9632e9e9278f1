/*
 * Converts a typed heat-density amount between two units picked in spinners and shows the result
 * with three decimals. Typing, picking an item in either spinner and the four step buttons all end
 * in convertUnits. convertUnits reads the currently selected unit names, maps each to a rate
 * through a fixed name table and passes both rates with enteredValue to NavigationUtils.convert. A
 * zero or unparseable entry blanks the result instead of converting. onCreate must run before
 * anything else, because it binds the views and attaches the adapter that convertUnits reads its
 * unit names from.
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

import util.NavigationUtils;

public class Heat_Density_Conversion_Activity extends AppCompatActivity {
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView textViewTo;
    public EditText editTextFrom;
    public ActionBar actionBar;
    /**
     * FromState and ToState mirror the selected positions of the two spinners. The step buttons
     * move them, and the selection listeners overwrite them with the spinner's own position, so
     * both sources agree.
     */
    public int FromState;
    public int ToState;
    /**
     * Last parsed input. It holds 0.0 both for a typed zero and for text that fails to parse, and
     * convertUnits treats either as no input.
     */
    public double enteredValue;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Steps the source unit one entry back. At index 0 the call does nothing, so the list never
     * wraps to its end.
     */
    public void bu_back_from(View view) {
        if (FromState > DEFAULT_INDEX) {
            FromState--;
            // setSelection makes the spinner fire its item-selected listener when the position
            // changes, so FromState is set again to the same value and the conversion runs a
            // second time.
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
        // Bounded by toSpinner's count, which equals fromSpinner's because both spinners share one
        // adapter. With three units, FromState stops at index 2.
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
        // The up arrow's press arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.Densidad_de_calor_title);

        enteredValue = 0.0;

        // Returning false leaves the touch unconsumed so the spinner still opens its list. The
        // keyboard is only dismissed along the way.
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
                // Stores the picked position so the step buttons continue from the entry chosen in
                // the list.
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
        String[] dropdownItems = getResources().getStringArray(R.array.heat_density_units);
        // One adapter serves both spinners, so they always offer the same units in the same order.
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
                // An empty field, or text that is not a number such as a lone "-" or ".", means
                // 0.0 and an empty result.
                try {
                    enteredValue = Double.parseDouble(editable.toString());
                } catch (Exception exception) {
                    enteredValue = 0.0;
                }
                // Runs after every edit, so the result follows each keystroke.
                convertUnits();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on the up arrow but still hands the item to super and returns its answer.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void hideKeyboard() {
        // getCurrentFocus is null when no view has focus, and then there is no window token to
        // close the keyboard with.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void convertUnits() {
        String fromUnit = fromSpinner.getSelectedItem().toString();
        String toUnit = toSpinner.getSelectedItem().toString();
        // Exact comparison. Since -0.0 == 0.0 in Java, an entry of "-0" also leaves the result
        // empty.
        if (enteredValue == 0.0) {
            textViewTo.setText("");
        } else {
            double factor = 1;
            double rate1 = 0;
            double rate2 = 0;

            // Rates are chosen by exact match on the displayed unit text, and a name missing from
            // this chain leaves its rate at 0. The same three values are used on both sides, so
            // picking one unit twice gives two equal rates.
            if (fromUnit.equals("Joule/Square Meter")) {
                rate1 = 1;
            } else if (fromUnit.equals("Langley")) {
                rate1 = 0.0000239006;
            } else if (fromUnit.equals("Btu/Square Foot")) {
                rate1 = 0.0000881140;
            }
            if (toUnit.equals("Joule/Square Meter")) {
                rate2 = 1;
            } else if (toUnit.equals("Langley")) {
                rate2 = 0.0000239006;
            } else if (toUnit.equals("Btu/Square Foot")) {
                rate2 = 0.0000881140;
            }

            // factor is fixed at 1, and the value goes to NavigationUtils.convert together with
            // both rates.
            double result = NavigationUtils.convert(factor, rate1, rate2, enteredValue);
            // %.3f rounds to three decimals in the default locale, so 12.34567 shows as "12.346"
            // and the separator may be a comma.
            textViewTo.setText(String.format("%.3f", result));
        }
    }
}
