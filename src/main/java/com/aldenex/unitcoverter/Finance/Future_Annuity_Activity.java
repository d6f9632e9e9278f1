/*
 * Computes the future value of a series of equal payments from a payment, a percent rate per
 * period and a number of periods, and shows it in a dialog. onCreate finds the three input fields
 * after setting the layout. bu_calculate parses them on each press and shows a toast when any step
 * throws.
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

public class Future_Annuity_Activity extends AppCompatActivity {
    public ActionBar actionBar;
    public EditText rateField;
    public EditText paymentField;
    public EditText periodsField;

    public void bu_calculate(View view){
        try {
            double payment = Double.parseDouble(paymentField.getText().toString());
            // The rate is typed as a percent per period and divided by 100 here.
            double rate = Double.parseDouble(rateField.getText().toString())/100.0;
            // Periods go straight into Math.pow below, so fractional counts are accepted; the
            // formula's final (1 + rate) factor gives every payment one extra period of interest,
            // and without it payment 100 at 10% over 2 periods would come to 210.00 instead of
            // 231.00.
            double time = Double.parseDouble(periodsField.getText().toString());
            // A rate of zero gives payment times periods. For example, payment 100 at 10% over 2
            // periods gives 231.00.
            double ans = rate == 0 ? payment * time : ((Math.pow(1 + rate, time) - 1) / rate) * payment * (1 + rate);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Annuity Future Value");
            builder.setMessage("Annuity (Future) : " + String.format("%.2f", ans));
            builder.setPositiveButton("Back", new DismissClickListener(3));
            builder.show();
        }catch(Exception ef){
            // The toast text begins with the exception's message joined directly to the fixed
            // text, with no space between them.
            Toast.makeText(Future_Annuity_Activity.this,ef.getMessage() + "One or more Fields are empty",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_annuity);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.future_annuity);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);

        // Looked up after setContentView so the ids resolve against this screen's layout.
        paymentField = (EditText) findViewById(R.id.et_payment);
        rateField = (EditText) findViewById(R.id.et_rate);
        periodsField = (EditText) findViewById(R.id.et_periods);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
