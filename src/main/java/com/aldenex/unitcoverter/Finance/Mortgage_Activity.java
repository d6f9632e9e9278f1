/*
 * Computes the monthly payment on a loan from a principal, a yearly percent rate and a term in
 * years, and shows it in a dialog. onCreate finds the three fields after setting the layout.
 * bu_calculate converts the rate and term to months, applies the amortized payment formula and
 * shows a toast if parsing fails.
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

public class Mortgage_Activity extends AppCompatActivity {
    public ActionBar actionBar;
    public EditText rateField;
    public EditText principalField;
    public EditText termField;
    
    public void bu_calculate(View view){
        try {
            double amount = Double.parseDouble(principalField.getText().toString());
            double interest = Double.parseDouble(rateField.getText().toString());
            double years = Double.parseDouble(termField.getText().toString());
            // The rate is a yearly percent and the term is in years; both are turned into months.
            // For example, 1000 at 10% over 2 years gives 46.14 per month; a zero rate spreads the
            // principal evenly over the months.
            interest = interest/100.0/12;
            // A fractional term is kept as is, so 1.5 years becomes 18 months and 2.25 becomes 27.
            years = years*12;
            // For a nonzero rate this is amount × i × (1 + i)^n / ((1 + i)^n − 1), with i the
            // monthly rate and n the month count; the zero branch is needed because that formula
            // divides by zero when i is 0.
            double pmt = interest == 0 ? amount / years : (amount * Math.pow((1 + interest), years) * interest)/ (Math.pow((1 + interest), years) - 1);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Mortgage");
            builder.setMessage("Mortgage Per Month : " +  String.format("%.2f",pmt));
            builder.setPositiveButton("Back", new DismissClickListener(7));
            builder.show();
        }catch (Exception e){
            Toast.makeText(this,"One or more fields are empty",Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.mortgage);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);

        // The principal comes from the et_amount field, found after setContentView.
        principalField = (EditText) findViewById(R.id.et_amount);
        rateField = (EditText) findViewById(R.id.et_rate);
        termField = (EditText) findViewById(R.id.et_term);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
