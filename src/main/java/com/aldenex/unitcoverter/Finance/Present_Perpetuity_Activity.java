/*
 * Computes the present value of a perpetuity, a payment received forever, by dividing the payment
 * by the rate as a fraction. onCreate binds the payment field from R.id.bil_amount and the rate
 * field; bu_calculate reads both when the button is pressed and shows the two-decimal result in a
 * dialog. Text that cannot be parsed, including an empty field, produces a toast instead.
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

public class Present_Perpetuity_Activity extends AppCompatActivity {
	public ActionBar actionBar;
	public EditText Annuity_payment, Rate;
	
	/**
	 * Both fields are parsed before anything is shown, so a failure in either one skips the dialog
	 * entirely.
	 */
	public void bu_calculate(View v) {
		try {
			double payment = Double.parseDouble(Annuity_payment.getText().toString());
			double percent = Double.parseDouble(Rate.getText().toString());
			// Payment 100 at rate 5 gives 100 / 0.05 = 2000. A zero rate yields Infinity in double
			// arithmetic and is shown, not caught.
			double result = payment / (percent / 100);
			// A negative rate gives a negative value; for example, 100 at -5 formats as -2000.00.
			String result1 = String.format("%.2f", result);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Perpetuity Present Values");
			builder.setMessage("Perpetuity (Present): " + result1);
			builder.setPositiveButton("Back", new DismissClickListener(9));
			builder.show();
		} catch (Exception e) {
			Toast.makeText(this, e.getMessage() + "One or more Fields are empty",
					Toast.LENGTH_SHORT).show();
		}


	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_perpetuity_present);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.t_perpituity);
		NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeAd);
		nativeBannerMedium.a(Present_Perpetuity_Activity.this);
		// The payment is read from the view with id bil_amount, not from an id named after the
		// annuity payment.
		Annuity_payment = (EditText) findViewById(R.id.bil_amount);
		Rate = (EditText) findViewById(R.id.rate);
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
