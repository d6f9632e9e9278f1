/*
 * Estimates the years needed to double money at a given percent rate, using the rule of 72.
 * onCreate binds the single rate field, and bu_calculate divides 72 by that percent and shows the
 * result to two decimals in a dialog. An empty or non-numeric field shows a toast instead.
 */
package com.aldenex.unitcoverter.Finance;

import app.ui.DismissClickListener;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

public class Rule_of_72_Activity extends AppCompatActivity {
	public ActionBar actionBar;
	public EditText rate;
	
	public void bu_calculate(View v) {
		try {
			double percent = Double.parseDouble(rate.getText().toString());
			// The percent is used as entered, not as a fraction: a rate of 8 gives 72 / 8 = 9.00
			// years. Zero gives Infinity in double arithmetic rather than an exception, and a
			// negative rate gives negative years.
			double result = 72 / percent;
			String results = String.format("%.2f", result);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Rule of 72");
			builder.setMessage("Years to double : " + results);
			builder.setPositiveButton("Back", new DismissClickListener(12));
			builder.show();
		} catch (Exception e) {
			// The message is plural although this screen has only the rate field.
			Toast.makeText(this,
					"One or more Fields are empty",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rule_of_72);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.t_rule_of_72);
		NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeAd);
		nativeBannerMedium.a(Rule_of_72_Activity.this);
		rate = (EditText) findViewById(R.id.rate);
	}

	@Override
	public final void onBackPressed() {
		finish();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

}
