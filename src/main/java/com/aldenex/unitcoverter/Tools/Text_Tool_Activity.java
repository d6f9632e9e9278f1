package com.aldenex.unitcoverter.Tools;

import ui.listeners.InputTextWatcher;

import listeners.ModeSelectionListener;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

public class Text_Tool_Activity extends AppCompatActivity {

	public EditText inputEdit;

	// Index of the selected mode:
	public int selectedIndex = 0;

	public TextView outputText;

	public String inputText = ""; 

	// Change the output based on the type of text transformation selected:

	public final void applyTransform() {
		String output = "";

		// Get the selected item from the Spinner

		String s = this.modeSpinner.getItemAtPosition(selectedIndex).toString();

		// Convert the input string to uppercase if indicated:

		if (s.equals("Upper Case")) {
			output = this.inputText.toUpperCase();
		}

		// Convert to lowercase if needed:

		else if (s.equals("Lower Case")) {
			output = this.inputText.toLowerCase();
		}

		// Convert to upper- or lowercase, as needed:

		else if (s.equals("Change Case")) {
			// The copy has the same length as the input, so setCharAt works at every index.
			// Characters that are neither lower nor upper case, such as digits or spaces, are kept
			// as they are.
			StringBuffer wip = new StringBuffer(this.inputText);
			for (int i = 0; i < this.inputText.length(); i++) {
				if (Character.isLowerCase(this.inputText.charAt(i)))
					wip.setCharAt(i, Character.toUpperCase(this.inputText
							.charAt(i)));
				else if (Character.isUpperCase(this.inputText.charAt(i)))
					wip.setCharAt(i, Character.toLowerCase(this.inputText
							.charAt(i)));
			}
			output = wip.toString();
		}

		// Title Case the string if needed:

		else if (s.equals("Title Case")) {
			// The first letter of each word is capitalised and everything else is lowered. For
			// example, "hELLO wORLD" becomes "Hello World".
			StringBuffer wip = new StringBuffer(this.inputText.toLowerCase());
			for (int i = 0; i < wip.length(); i++) {
				if (i == 0 || Character.isWhitespace(wip.charAt(i - 1)))
					wip.setCharAt(i, Character.toUpperCase(wip.charAt(i)));
			}
			output = wip.toString();
		}

		// Get the length if needed:

		else if (s.equals("Text Counter")) {
			// This counts UTF-16 chars, spaces included. "abc d" gives "Text Count : 5".
			output = "Text Count : " + this.inputText.length();
		}

		// Put the final value in the output field:

		outputText.setText(output);
	}

	@Override
	public final void onBackPressed() {
		finish();
	}

	public Spinner modeSpinner;
	
	public ActionBar actionBar;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text_tool_activity);

		actionBar = getSupportActionBar();
		actionBar.setTitle(R.string.text_tool_title);
		actionBar.setDisplayHomeAsUpEnabled(true);

		NativeBannerMedium banner = findViewById(R.id.native_banner_medium);
		banner.a(this);

		this.inputEdit = findViewById(R.id.inputWrited);
		this.outputText = findViewById(R.id.result_text);
		// Lets long results scroll inside the TextView.
		this.outputText.setMovementMethod(new ScrollingMovementMethod());

		// Get a reference to the spinner control:

		this.modeSpinner = findViewById(R.id.textToolSpinner);

		// Add an OnItemSelected listener to respond when the value changes:

		this.modeSpinner
				.setOnItemSelectedListener(new ModeSelectionListener(0, this));

		// Create an ArrayAdapter<String> using the default spinner values:

		ArrayAdapter<String> adapter = new ArrayAdapter(this,
				R.layout.spiner_item_layout, getResources().getStringArray(
						R.array.text_tool_array));

		// Add a dropdown view resource:

		adapter.setDropDownViewResource(R.layout.spinner_drop_item_layout);

		// Associate the ArrayAdapter with the Spinner control:

		this.modeSpinner.setAdapter(adapter);

		// Add a text-change listener to respond when text is added:

		this.inputEdit
				.addTextChangedListener(new InputTextWatcher(this, 29));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId())
		{
			case android.R.id.home :
				finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
