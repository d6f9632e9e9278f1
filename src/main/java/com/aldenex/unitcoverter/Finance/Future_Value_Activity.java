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
 * Computes principal × (1 + rate)^periods.
 */
public class Future_Value_Activity extends k_2 {
    public d_2 actionBar;
    public EditText principalField;
    public EditText rateField;
    public EditText periodsField;

    public void bu_calculate(View view){
        try {
            double principal = Double.parseDouble(principalField.getText().toString());
            double interestRate = Double.parseDouble(rateField.getText().toString());
            double time = Double.parseDouble(periodsField.getText().toString());
            interestRate/=100.0;
            // A negative or fractional period count goes straight into Math.pow; for example, 1000
            // at 10% over 2 periods gives 1210.00.
            double future = Math.pow(1 + interestRate , time) * principal;
            j_2 bd = new j_2(this);
            e_2 params = (e_2) bd.b;
            params.d = "Future Values";
            params.f = "Future Values : " + String.format("%.2f",future);
            bd.b("Back", new DismissClickListener(5));
            bd.d();
        }catch(Exception e){
            // Any parse failure is reported as empty fields, even if the text is present but not a
            // number.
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
        setContentView(2131558446);

        actionBar = k();
        actionBar.K(true);
        actionBar.N(2131951814);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);

        principalField = (EditText) findViewById(2131362044);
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
