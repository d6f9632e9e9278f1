/*
 * Computes the gain or loss on an investment and its percent return from a cost and a final value.
 * onCreate binds the two fields; bu_calculate parses them, subtracts cost from value, scales the
 * difference by the cost and shows both figures in one dialog. Any parse failure ends in a toast
 * instead.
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

public class Return_On_Investment_Activity extends AppCompatActivity {
	public ActionBar actionBar;
	public EditText Investment_Cost, Return_On_Investment;

	public void bu_calculate(View v) {
		try {
			double cost = Double.parseDouble(Investment_Cost.getText().toString());
			double value = Double
					.parseDouble(Return_On_Investment.getText().toString());
			// The raw difference, negative for a loss; cost 200 and value 150 give -50.0 here.
			double result = value - cost;
			// Percent return = 100 * (value - cost) / cost; cost 200, value 250 gives 25.00. A zero cost
			// gives Infinity or NaN rather than an exception.
			double result1 = (100 * result) / cost;
			String results1 = String.format("%.2f", result1);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Return of Investment");
			// The gain is joined as a raw double, not through %.2f, so cost 200 and value 250 show
			// "50.0" while the percent shows "25.00"; long fractions can appear in full.
			builder.setMessage("Gain or Loss : " + result + "\nReturn of Investment : "
					+ results1 + "%");
			builder.setPositiveButton("Back", new DismissClickListener(11));
			builder.show();
		} catch (Exception e) {
			Toast.makeText(this, "One or more Fields are empty", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_return_of_investment);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.t_return_of_invst);
		NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeAd);
		nativeBannerMedium.a(Return_On_Investment_Activity.this);
		// The layout ids map the cost field to investment_cost and the final value to
		// return_investment, the order bu_calculate reads them.
		Investment_Cost = (EditText) findViewById(R.id.investment_cost);
		Return_On_Investment = (EditText) findViewById(R.id.return_investment);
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
