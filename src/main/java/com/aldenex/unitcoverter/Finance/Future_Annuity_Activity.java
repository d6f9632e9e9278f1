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
 * Computes the future value of an annuity due, where each payment earns interest for one extra
 * period.
 */
public class Future_Annuity_Activity extends k_2 {
    public d_2 actionBar;
    public EditText rateField;
    public EditText paymentField;
    public EditText periodsField;

    public void bu_calculate(View view){
        try {
            double payment = Double.parseDouble(paymentField.getText().toString());
            double rate = Double.parseDouble(rateField.getText().toString())/100.0;
            double time = Double.parseDouble(periodsField.getText().toString());
            // A rate of zero divides 0 by 0 and produces NaN; no exception is thrown, so the
            // dialog shows "NaN". For example, payment 100 at 10% over 2 periods gives 231.00.
            double ans = ((Math.pow(1 + rate, time) - 1) / rate) * payment * (1 + rate);
            j_2 builder = new j_2(this);
            e_2 params = (e_2) builder.b;
            params.d = "Annuity Future Value";
            params.f = "Annuity (Future) : " + String.format("%.2f", ans);
            builder.b("Back", new DismissClickListener(3));
            builder.d();
        }catch(Exception ef){
            // The exception message is prefixed straight onto the text with no separator.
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
        setContentView(2131558430);

        actionBar = k();
        actionBar.K(true);
        actionBar.N(2131951812);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);

        paymentField = (EditText) findViewById(2131362057);
        rateField = (EditText) findViewById(2131362046);
        periodsField = (EditText) findViewById(2131362076);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
