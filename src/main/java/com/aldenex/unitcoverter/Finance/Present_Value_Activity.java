/*
 * Discounts a future value back to today, using compound interest over a number of periods, and
 * shows the result in a dialog. onCreate binds the future value, rate and period fields, and
 * bu_calculate reads them on each press. The percent is turned into a fraction, the future value
 * is divided by (1 + rate) raised to the periods, and the result is formatted to two decimals. A
 * parse failure in any field shows a fixed toast.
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

public class Present_Value_Activity extends AppCompatActivity {
	public ActionBar actionBar;
	public EditText futureValue, rate, Period;

	public void bu_calculate(View v) {
		try {
			double future = Double.parseDouble(futureValue.getText().toString());
			double percent = Double.parseDouble(rate.getText().toString());
			// Periods are parsed as a double, so fractional periods such as 2.5 are accepted and
			// Math.pow handles them.
			double periods = Double.parseDouble(Period.getText().toString());
			double interest = percent / 100;
			double result;
			// PV = future / (1+interest)^periods; 1000 at 5% over 10 periods gives about 613.91. A zero
			// rate returns future unchanged; negative periods compound instead of discount.
			result = future * (1 / Math.pow((1 + interest), periods));
			String result1 = String.format("%.2f", result);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Present Values");
			builder.setMessage("Present Values : " + result1);
			builder.setPositiveButton("Back", new DismissClickListener(10));
			builder.show();
		} catch (Exception e) {
			// Only a fixed message is shown; the exception text is not appended, unlike some
			// sibling calculators.
			Toast.makeText(this,
					"One or more Fields are empty", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_present_value);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.t_present);
		NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeAd);
		nativeBannerMedium.a(Present_Value_Activity.this);
		futureValue = (EditText) findViewById(R.id.future_value);
		rate = (EditText) findViewById(R.id.rate);
		Period = (EditText) findViewById(R.id.period);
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
