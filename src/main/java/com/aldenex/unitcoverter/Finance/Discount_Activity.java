/*
 * Works out the saving, the tax and the amount to pay for a price, a discount percent and a tax
 * percent, and shows them in a dialog. onCreate looks up the three input fields once after the
 * layout is set. bu_calculate parses them on each press and shows a toast if any step fails.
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

public class Discount_Activity extends AppCompatActivity {
    public ActionBar actionBar;
    public EditText discountField;
    public EditText taxRateField;
    public EditText priceField;

    public void bu_calculate(View view){
        try {
            // Each field is parsed on every press, so edits made since the last press are always
            // used.
            double orgPrice = Double.parseDouble(priceField.getText().toString());
            double discount = Double.parseDouble(discountField.getText().toString());
            double taxRate = Double.parseDouble(taxRateField.getText().toString());
            // Both discount and tax are percents of the original price, not of the discounted one;
            // for example price 200, discount 10 and tax 5 give 20.00 saved, 10.00 tax and 190.00
            // to pay.
            double discountPrice = (discount/100.0)*orgPrice;
            double tax = (taxRate/100.0)*orgPrice;

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Discount");
            builder.setMessage("Amount Saved : " + String.format("%.2f",discountPrice) + "\nTotal Tax : " + String.format("%.2f",tax) + "\nTotal Payment : " + String.format("%.2f",orgPrice+tax-discountPrice));
            builder.setPositiveButton("Back", new DismissClickListener(2));

            builder.show();
        } catch (Exception e){
            Toast.makeText(this,"One or More Fields are empty",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.discount);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);
        
        // Fields are found only after setContentView, since findViewById searches that layout.
        priceField = (EditText) findViewById(R.id.et_amount);
        discountField = (EditText) findViewById(R.id.et_discount);
        taxRateField = (EditText) findViewById(R.id.et_tax_rate);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
