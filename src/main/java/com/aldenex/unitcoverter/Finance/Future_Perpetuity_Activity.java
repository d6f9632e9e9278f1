package com.aldenex.unitcoverter.Finance;

import app.ui.DismissClickListener;

import P.j_2;

import Y.d_2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import h.e_2;
import h.k_2;

/**
 * Computes the single-period growth of a payment; the number of periods is not an input.
 */
public class Future_Perpetuity_Activity extends k_2 {
    public d_2 actionBar;
    public EditText rateField;
    public EditText paymentField;

    public void bu_calculate(View view){
        try {
            double payment = Double.parseDouble(paymentField.getText().toString());
            double rate = Double.parseDouble(rateField.getText().toString());
            rate/=100.0;
            // The payment is multiplied by (1 + rate) once; for example, 100 at 5% gives 105.00.
            payment *= ((1 + rate));
            j_2 bd = new j_2(this);
            e_2 params = (e_2) bd.b;
            params.d = "Perpetuity Future Values";
            params.f = "Perpetuity (Future): " + String.format("%.2f",payment);
            bd.b("Back", new DismissClickListener(4));
            bd.d();
        } catch (Exception e){
            // The exception message is prefixed straight onto the text with no separator.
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
        setContentView(2131558462);

        actionBar = k();
        actionBar.K(true);
        actionBar.N(2131951813);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);

        paymentField = (EditText) findViewById(2131362037);
        rateField = (EditText) findViewById(2131362046);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
