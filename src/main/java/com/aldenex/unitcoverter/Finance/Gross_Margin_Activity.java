/*
 * Computes gross margin, profit as a percent of the selling price, from a cost and a selling
 * price, and shows it in a dialog. onCreate finds the two input fields after setting the layout.
 * bu_calculate parses them on each press and shows a toast for bad input or a zero price.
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

public class Gross_Margin_Activity extends AppCompatActivity {
    public ActionBar actionBar;
    public EditText costField;
    public EditText sellingPriceField;
    
    public void bu_calculate(View view){
        try{
            double cost = Double.parseDouble(costField.getText().toString());
            // Dividing a double by zero yields Infinity or NaN rather than throwing, so the zero
            // check below throws on purpose to reach the catch.
            double sellingPrice = Double.parseDouble(sellingPriceField.getText().toString());
            // A selling price of 0 has no margin and shows the toast. For example, cost 60 and
            // price 100 gives 40.00%.
            if (sellingPrice == 0) throw new ArithmeticException();
            // A cost above the price gives a negative margin; for example cost 120 and price 100
            // give -20.00%.
            double answer = (((sellingPrice)-(cost))*100)/sellingPrice;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Gross Margin");
            builder.setMessage("Gross Margin : "+String.format("%.2f",answer) + "%");
            builder.setPositiveButton("Back", new DismissClickListener(6));
            builder.show();
        } catch (Exception ef){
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
        setContentView(R.layout.activity_gross_margin);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.gross_margin);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);

        // These lookups follow setContentView so the ids are found in this layout.
        costField = (EditText) findViewById(R.id.et_cost);
        sellingPriceField = (EditText) findViewById(R.id.et_selling_price);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
