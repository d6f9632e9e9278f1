/*
 * Keeps a running count in a field and rewrites count_text after each change from the plus, minus
 * and reset handlers. onCreate sets up the layout, the up button, the title, the native ad and the
 * text view the handlers use.
 */
package com.aldenex.unitcoverter.Tools;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

/**
 * A tally counter: plus, minus (never below 0) and reset.
 */
public class Counter_Activity extends AppCompatActivity {

	public TextView countText;

	/**
	 * The only state. The text view shows it only after a handler has run.
	 */
	public int count = 0;

	public void bu_plus(View view) {
		this.count++;
		this.countText.setText("Count:" + this.count);
	}

	public void bu_minus(View view) {
		// At 0 a minus press changes neither the count nor the text.
		if (this.count > 0) {
			this.count--;
			this.countText.setText("Count:" + this.count);
		}
	}

	public void bu_reset(View view) {
		this.count = 0;
		// Written literally, which matches what "Count:" + count would give for 0.
		this.countText.setText("Count:0");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_counter);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.counter);

		NativeBannerMedium banner = findViewById(R.id.native_banner_medium);
		banner.a(this);

		this.countText = findViewById(R.id.count_text);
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
