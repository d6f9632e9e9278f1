/*
 * Compounds a principal at a percent rate over a number of periods and shows the future value in a
 * dialog. onCreate finds the principal, rate and periods fields after setting the layout.
 * bu_calculate parses them on each press and shows a toast if anything fails.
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

public class Future_Value_Activity extends AppCompatActivity {
    public ActionBar actionBar;
    public EditText principalField;
    public EditText rateField;
    public EditText periodsField;

    public void bu_calculate(View view){
        try {
            double principal = Double.parseDouble(principalField.getText().toString());
            double interestRate = Double.parseDouble(rateField.getText().toString());
            double time = Double.parseDouble(periodsField.getText().toString());
            // The rate is typed as a percent, so it is scaled to a fraction before compounding.
            interestRate/=100.0;
            // Compounds once per period: 1000 at 5% over 2 periods gives 1000 × 1.05² = 1102.50;
            // time may be fractional because Math.pow takes any exponent.
            double future = Math.pow(1 + interestRate , time) * principal;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Future Values");
            builder.setMessage("Future Values : " + String.format("%.2f",future));
            builder.setPositiveButton("Back", new DismissClickListener(5));
            builder.show();
        }catch(Exception e){
            Toast.makeText(this,"One or more Fields are empty",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_value);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.future_value);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);

        // Looked up after setContentView, which inflates the layout that holds these ids.
        principalField = (EditText) findViewById(R.id.et_principal);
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
