/*
 * Computes compound growth year by year when the calculate button is pressed and lists each year's
 * balance in a dialog. bu_calculate reads the amount, rate and years fields, shows a toast for
 * empty or unparsable input, then compounds the amount once per year. The activity keeps no state
 * between presses besides the action bar.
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

public class Compound_Interest_Activity extends AppCompatActivity {
    public ActionBar actionBar;

    public void bu_calculate(View view){

        EditText amountEt = (EditText)findViewById(R.id.et_amount);
        EditText etinterest = (EditText)findViewById(R.id.et_rate);
        EditText yearEt = (EditText)findViewById(R.id.et_years);
        String amount = amountEt.getText().toString();
        String interest = etinterest.getText().toString();
        String year = yearEt.getText().toString();
        
        // Empty fields, and text that cannot be parsed as a number, show the toast.
        if ( amount.equals("") || interest.equals("") || year.equals("") )
            Toast.makeText(this, "One or more Fields are empty", Toast.LENGTH_SHORT).show();
        else {
            double amt, percentage, years;
            try {
                amt = Double.parseDouble(amountEt.getText().toString());
                percentage = Double.parseDouble(etinterest.getText().toString());
                years = Double.parseDouble(yearEt.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "One or more Fields are empty", Toast.LENGTH_SHORT).show();
                return;
            }
            String output = "";
            // The rate is typed as a percent, so 10 becomes 0.10.
            percentage /= 100.0;
            int i = 0;
            // Runs while the counter is below years, so a fractional 2.5 gives three years and 0
            // or a negative value leaves the message empty; for example 1000 at 10% for 2 years
            // gives Year 1 : 1100.00 and Year 2 : 1210.00.
            while(i<years) {
                amt += amt * percentage;
                // The counter is incremented before it is printed, so years are numbered from 1.
                output += "Year " + (++i) + " : " + String.format("%.2f", amt) + "\n";
            }
            // The dialog is shown even when no year was added to the output.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Compound Interest");
            builder.setMessage(output);
            builder.setPositiveButton("Back", new DismissClickListener(1));
            builder.show();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before onCreate finds the banner view by id, so that lookup can find
        // it.
        setContentView(R.layout.activity_compound_interest);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.compound_interest);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
