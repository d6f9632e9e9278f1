/*
 * Converts a whole number from one radix to another, each chosen in a spinner, and shows the
 * result or an error on the input field. onCreate binds the views and gives both spinners the same
 * string-array adapter. It also attaches touch and item-selected listeners to each spinner and a
 * text watcher to the input field. The four arrow handlers each step fromIndex or toIndex, move
 * the matching spinner, hide the keyboard and call convertNumber. convertNumber reads both spinner
 * labels and currentInput, turns the labels into radixes and renders the converted text.
 */
package com.aldenex.unitcoverter.Math;

import ui.listeners.InputTextWatcher;

import ui.listeners2.NumberBaseItemSelectedListener;
import ui.listeners2.NumberBaseTouchListener;

import androidx.appcompat.app.ActionBar;

import app.compat.TorqueUnitIndex;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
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

public class Number_Base_Activity extends AppCompatActivity {

    /**
     * Lower bound for the back-arrow handlers, which stop at the first spinner position.
     */
    public static final int ZERO = 0;
    public EditText inputField;
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    /**
     * Text that convertNumber converts; the exact value "0" means there is nothing to show.
     */
    public String currentInput;
    /**
     * Positions the arrow handlers step from and write back to the spinners; the default 0 matches
     * the first item.
     */
    public int fromIndex;
    public int toIndex;

    public ActionBar actionBar;

    @Override
    public final void onBackPressed()
    {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem)
    {
        if (menuItem.getItemId() == android.R.id.home)
        {
            finish();

        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_base);

        fromSpinner = (Spinner) this.findViewById(R.id.spinner_from);
        toSpinner = (Spinner) this.findViewById(R.id.spinner_to);
        resultView = (TextView) this.findViewById(R.id.result);
        inputField = (EditText) this.findViewById(R.id.inputText);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.number_base);


        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);

        // Numeric keyboard for the input field
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Seeding "0" means a convertNumber call before any typing blanks the result instead of
        // calling equals on a null string.
        currentInput = "0";

        // Each listener gets this activity plus 0 for the source spinner or 1 for the target
        // spinner.
        fromSpinner.setOnTouchListener(new NumberBaseTouchListener(this,0));
        toSpinner.setOnTouchListener(new NumberBaseTouchListener(this,1));

        fromSpinner.setOnItemSelectedListener(new NumberBaseItemSelectedListener(this,0));
        toSpinner.setOnItemSelectedListener(new NumberBaseItemSelectedListener(this,1));

        // Spinner Drop down elements
        String[] items = getResources().getStringArray(R.array.number_base_arrays);

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter;

        // Creating adapter with spinner item, adapter elements are
        // referenced from array
        dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, items);

        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        // Both spinners share one adapter, so their item counts match, which lets bu_next_from
        // bound fromIndex by toSpinner's count.
        fromSpinner.setAdapter(dataAdapter);
        toSpinner.setAdapter(dataAdapter);
        inputField.addTextChangedListener(new InputTextWatcher(this,28));

    }

    /**
     * Pre-decrement moves the index before it is applied, so at position 0 the guard fails and
     * nothing happens.
     */
    public void bu_back_from(View view)
    {
        if (fromIndex > ZERO) {
            fromSpinner.setSelection(--fromIndex);
            hideKeyboard();
            convertNumber();
        }
    }

    public void bu_next_from(View view)
    {
        // getCount() - 1 is the last position; a click there leaves the spinner and the result
        // unchanged.
        if (fromIndex < (toSpinner.getCount() - 1))
        {
            fromSpinner.setSelection(++fromIndex);
            hideKeyboard();
            convertNumber();
        }
    }

    /**
     * Same stepping as bu_back_from, applied to the target spinner and toIndex.
     */
    public void bu_back_to(View view)
    {
        if (toIndex > ZERO) {
            toSpinner.setSelection(--toIndex);
            hideKeyboard();
            convertNumber();
        }
    }

    public void bu_next_to(View view)
    {
        if (toIndex < (toSpinner.getCount() - 1))
        {
            toSpinner.setSelection(++toIndex);
            hideKeyboard();
            convertNumber();
        }
    }

    /**
     * Asks the input method manager to hide the soft keyboard for the focused view's window; with
     * no focused view it does nothing.
     */
    public final void hideKeyboard()
    {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void convertNumber()
    {
        // Uses the displayed labels rather than the stored indices, so a radix comes from whatever
        // item each spinner shows now.
        String fromValue = fromSpinner.getSelectedItem().toString();
        String toValue = toSpinner.getSelectedItem().toString();

        String input = currentInput;

        // Only the exact text "0" is treated as empty; the result is cleared and any error already
        // on the field stays.
        if (input.equals("0"))
        {
            resultView.setText("");
        }
        else
        {
            int fromBase = TorqueUnitIndex.getNumberBase(fromValue);
            int toBase = TorqueUnitIndex.getNumberBase(toValue);

            String result = "";
            // Parse input to integer and using Integer
            // inbuilt toString(number,radix) here automatically
            // it does converts from anybase to desired base.
            try {
                // parseInt throws for digits invalid in fromBase, for values beyond int range, or
                // for a radix outside 2 to 36. The catch leaves result empty. Example: "17" in
                // base 8 parses to 15, and base 16 turns that into "f".
                int decimal = Integer.parseInt(input, fromBase);
                result = Integer.toString(decimal, toBase);
            } catch (Exception ignored) {
            }

            // The "f" from the example becomes "F"; an empty string stays empty, so the check
            // below still sees a failed parse.
            result = result.toUpperCase();

            // An empty result can only come from a failed parse or conversion, so it clears the
            // output and marks the field.
            if (result.equals(""))
            {
                resultView.setText("");
                inputField.setError("Invalid input format");
            }
            else {
                resultView.setText(result);
                inputField.setError(null);
            }
        }
    }
}
