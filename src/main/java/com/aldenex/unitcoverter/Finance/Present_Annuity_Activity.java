/*
 * Computes the present value of an ordinary annuity from a payment, a percent rate and a number of
 * periods, and shows it in a dialog. onCreate must run before any button press: it inflates the
 * layout, sets up the action bar and binds the three fields that bu_calculate reads. bu_calculate
 * parses the fields, turns the percent into a fraction, applies the annuity formula and formats
 * the result to two decimals. Input that cannot be parsed ends in a short toast instead of a
 * dialog; the back key and the up arrow both finish the activity.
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

public class Present_Annuity_Activity extends AppCompatActivity {
	public ActionBar actionBar;

	public EditText Annuity_payment, rate, Period;

	/**
	 * Button handler; the clicked view is ignored. An empty or non-numeric field makes
	 * Double.parseDouble throw NumberFormatException, so no dialog is built and control jumps to
	 * the toast.
	 */
	public void bu_calculate(View v) {
		try {
			double payment = Double.parseDouble(Annuity_payment.getText().toString());
			double percent = Double.parseDouble(rate.getText().toString());
			double periods = Double.parseDouble(Period.getText().toString());
			// A percent of 5 becomes 0.05 here; the formula below works on this fraction.
			double interest = percent / 100;
			double result;
			// PV = payment * (1 - (1+interest)^-periods) / interest; 100 at 5% over 10 periods gives
			// about 772.17. A zero rate gives payment * periods.
			result = interest == 0 ? payment * periods : (1 - Math.pow((1 + interest), -periods)) / interest * payment;
			// The %.2f pattern follows the default locale, so the decimal separator may be a
			// comma.
			String result1 = String.format("%.2f", result);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Annuity Present Value");
			builder.setMessage("Annuity (Present) : " + result1);
			builder.setPositiveButton("Back", new DismissClickListener(8));
			builder.show();
		} catch (Exception e) {
			Toast.makeText(this, e.getMessage() + "One or more Fields are empty",
					Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_annuity_future);
		actionBar = getSupportActionBar();
		// getSupportActionBar returns null when the theme has no action bar, and this call would
		// then throw.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.t_annuity);
		NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeAd);
		nativeBannerMedium.a(Present_Annuity_Activity.this);
		Annuity_payment = (EditText) findViewById(R.id.annuity_payment);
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
