/*
 * Computes simple interest from a principal, a percent rate and a time, and shows both the
 * interest earned and the final total. onCreate binds the three fields; bu_calculate reads them on
 * each press, applies amount × (1 + rate × time) and formats both figures to two decimals. A field
 * that cannot be parsed ends in a toast.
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

public class Simple_Interest_Activity extends AppCompatActivity {
	public ActionBar actionBar;
	public EditText principal, rate, time;
	
	public void bu_calculate(View v) {
		try {
			double amount = Double.parseDouble(principal.getText().toString());
			double percent = Double.parseDouble(rate.getText().toString());
			double years = Double.parseDouble(time.getText().toString());
			double interest = percent / 100;
			// Interest grows linearly and is not compounded: 1000 at 5 percent for 3 years gives
			// 1000 × (1 + 0.05 × 3) = 1150.
			double result = amount * (1 + interest * years);
			// The interest is recovered by subtracting the principal from the total, giving 150.00
			// for the example above.
			String results1 = String.format("%.2f", result - amount);
			String results2 = String.format("%.2f", result);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Simple Interest Rate");
			builder.setMessage("Interest Amount : " + results1 + "\nTotal Amount : " + results2);
			builder.setPositiveButton("Back", new DismissClickListener(14));
			builder.show();
		} catch (Exception e) {
			Toast.makeText(this, e.getMessage() + "One or more Fields are empty",
					Toast.LENGTH_SHORT).show();
		}

	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_interest);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.t_simple_interest);
		NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeAd);
		nativeBannerMedium.a(Simple_Interest_Activity.this);
		principal = (EditText) findViewById(R.id.principal);
		rate = (EditText) findViewById(R.id.rate);
		// The time field is bound to the view with id period.
		time = (EditText) findViewById(R.id.period);
	}
	
	@Override
	public final void onBackPressed() {
		finish();
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

}
