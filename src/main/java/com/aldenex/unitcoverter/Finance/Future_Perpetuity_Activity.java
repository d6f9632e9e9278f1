/*
 * Grows a payment by one period at a percent rate and shows the result in a dialog. onCreate finds
 * the payment and rate fields after setting the layout. bu_calculate parses both on each press and
 * shows a toast when parsing fails.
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

public class Future_Perpetuity_Activity extends AppCompatActivity {
    public ActionBar actionBar;
    public EditText rateField;
    public EditText paymentField;

    public void bu_calculate(View view){
        try {
            double payment = Double.parseDouble(paymentField.getText().toString());
            double rate = Double.parseDouble(rateField.getText().toString());
            // The rate is typed as a percent, so 5 becomes 0.05.
            rate/=100.0;
            // The result is the payment times one plus the rate, nothing more; for example 100 at
            // 5% shows 105.00.
            payment *= ((1 + rate));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Perpetuity Future Values");
            builder.setMessage("Perpetuity (Future): " + String.format("%.2f",payment));
            builder.setPositiveButton("Back", new DismissClickListener(4));
            builder.show();
        } catch (Exception e){
            // The exception's message comes first in the toast, joined to the fixed text with no
            // space.
            Toast.makeText(Future_Perpetuity_Activity.this,e.getMessage() + "One or more Fields are empty",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_perpetuity);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.future_perpetuity);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);

        // The payment is read from the et_amount field of this layout.
        paymentField = (EditText) findViewById(R.id.et_amount);
        rateField = (EditText) findViewById(R.id.et_rate);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
