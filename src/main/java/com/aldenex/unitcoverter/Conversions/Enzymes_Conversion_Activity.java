/*
 * Converts an entered value between units from the enzymes string array, and writes the converted
 * number into the result text. onCreate binds the views, registers touch and selection listeners
 * for each spinner and a text watcher on the input, all given this activity, and fills both
 * spinners from one adapter. The four arrow handlers step a spinner within the list bounds, close
 * the keyboard and recompute. updateResult maps each selected label through
 * UreaUnitIndex.catalyticConcentration and passes both factors with s_value to
 * NavigationUtils.convert.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.EnzymesTouchListener;
import ui.listeners.EnzymesSpinnerListener;
import ui.listeners.ConversionTextWatcher;

import androidx.appcompat.app.ActionBar;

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

public class Enzymes_Conversion_Activity extends AppCompatActivity {

	public static final int START_POSITION = 0;
	public Spinner unit_spin_from;
	public Spinner unit_spin_to;

	/**
	 * These hold the indexes the arrow buttons last set. Each handler changes its index first and
	 * then hands it to setSelection, so the spinner and the stored index agree.
	 */
	public int unit_from_pos = 0;  //spinner from position
	public int unit_to_pos = 0; //spinner to position

	public TextView result_text;
	public EditText value_et;
	public ActionBar actionBar;
	/**
	 * A value of exactly 0 is read as "no value", and the result field is cleared instead of
	 * converted.
	 */
	public double s_value;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unit_conversion_activity);

		unit_spin_from = (Spinner) findViewById(R.id.unit_spin1);
		unit_spin_to = (Spinner) findViewById(R.id.unit_spin2);
		result_text = (TextView) findViewById(R.id.result_text);
		value_et = (EditText) findViewById(R.id.value_et);

		((NativeBannerMedium) findViewById(R.id.ad_frame)).a(this);

		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.enzymes_conv);
		// Zero means no value, and updateResult() then shows an empty result.
		s_value = 0;

		unit_spin_from.setOnTouchListener(new EnzymesTouchListener(this, 0));
		unit_spin_to.setOnTouchListener(new EnzymesTouchListener(this, 1));
		unit_spin_from.setOnItemSelectedListener(new EnzymesSpinnerListener(this, 0));
		// Listeners are attached before the adapter, so any selection event raised when the
		// adapter is set already reaches them.
		unit_spin_to.setOnItemSelectedListener(new EnzymesSpinnerListener(this, 1));

		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.my_spinner_item, getResources().getStringArray(R.array.enzymes));

		// Specify the layout to use when the list of choices appears
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

		// Apply the adapter to the spinner
		unit_spin_from.setAdapter(adapter);
		// One adapter serves both spinners, so their unit lists and counts are the same.
		unit_spin_to.setAdapter(adapter);

		value_et.addTextChangedListener(new ConversionTextWatcher(this, 20));
	}


	public void bu_back_from(View v)
	{
		if(unit_from_pos > 0) {
			// Returns without doing anything at index 0; otherwise moves one entry up the list,
			// for example from 2 to 1.
			unit_spin_from.setSelection(--unit_from_pos);
			//hide keypad
			hideKeyboard();
			//calculate
			updateResult();
		}
	}

	public void bu_back_to(View v)
	{
		if(unit_to_pos > 0) {
			unit_spin_to.setSelection(--unit_to_pos);
			hideKeyboard();
			updateResult();
		}
	}

	public void bu_next_from(View v)
	{
		// The to spinner's count bounds the from index as well, which is correct only because both
		// spinners share the same adapter.
		if (unit_from_pos  < unit_spin_to.getCount() - 1){
			unit_spin_from.setSelection(++unit_from_pos);
			hideKeyboard();
			updateResult();
		}
	}

	public void bu_next_to(View v)
	{
		if (unit_to_pos  < unit_spin_to.getCount() - 1){
			unit_spin_to.setSelection(++unit_to_pos);
			hideKeyboard();
			updateResult();
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case android.R.id.home:
				// Up navigation finishes the activity, and super.onOptionsItemSelected still
				// supplies the returned flag.
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onBackPressed() {
		// Back finishes at once, without calling the superclass handler.
		finish();
	}

	//method to hide keypad
	public final void hideKeyboard() {
		// A null focus means no view has a window token to pass, so the keyboard is left as it is.
		View view = this.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	//method to calculate converted result
	public final void updateResult()
	{
		String from = unit_spin_from.getSelectedItem().toString();
		String to = unit_spin_to.getSelectedItem().toString();

		// Any nonzero value, including negative or very small ones, goes on to conversion.
		if (s_value == 0)
		{
			result_text.setText("");
			return;
		}
		else
		{
			//call conversion method
			double result = NavigationUtils.convert(1.0,
					UreaUnitIndex.catalyticConcentration(from), UreaUnitIndex.catalyticConcentration(to), s_value);
			// Formatted to three decimal places in the default locale, so 0.12345 shows as 0.123.
			result_text.setText(String.format("%.3f",result));
		}

	}

}
