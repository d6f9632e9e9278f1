/*
 * Splits a bill plus tip among several people, with the tip percent and the head count each chosen
 * on a seek bar. onCreate binds the bill field, two labels and two seek bars, seeds TipPercent to
 * 15 and TotalPeople to 1, sets the bars to match, and attaches a TipSeekBarListener to each bar
 * along with this activity. bu_calculate reads the two int fields at the moment of the press,
 * parses only the bill, and shows the total tip, total bill, tip per person and payment per person
 * in one dialog. An empty or non-numeric bill shows a toast instead.
 */
package com.aldenex.unitcoverter.Finance;

import app.ui.DismissClickListener;

import app.listeners.TipSeekBarListener;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

public class Tip_Calculator_Activity extends AppCompatActivity {
    public TextView TVTipPValue;
    public TextView TVTotalPersons;
    public SeekBar SBTipPercent;
    public SeekBar SBTotalPersons;
    /**
     * Whole-number tip percent used by bu_calculate; set to 15 in onCreate.
     */
    public int TipPercent;
    /**
     * Divisor for the per-person lines in bu_calculate; set to 1 in onCreate.
     */
    public int TotalPeople;
    public ActionBar actionBar;
    public EditText BillAmount;

    public void bu_calculate(View v) {
        try {
            double bill = Double.parseDouble(BillAmount.getText().toString());
            // percentage is taken in float precision
            double tip = (float) TipPercent / 100 * bill;
            String TTipAmount = String.format("%.2f", tip);
            String TotalBillAmount = String.format("%.2f", bill + tip);
            // This is double divided by int, so a count of 0 would print Infinity or NaN rather
            // than throw. With 2 people, the example gives 7.50 each.
            String EachPersonalTip = String.format("%.2f", tip / TotalPeople);
            // Each person pays (bill + tip) / people; for 100 at 15 percent split two ways, that
            // is 57.50.
            String EachPersonalPayment = String.format("%.2f", ((bill + tip) / TotalPeople));

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Tip Calculator");
            builder.setMessage("Total Tip Amount : " + TTipAmount + "\nTotal Bill Amount : " + TotalBillAmount + "\nEach Person Tip  : " + EachPersonalTip + "\nEach Person Pay : " + EachPersonalPayment);
            builder.setPositiveButton("Back", new DismissClickListener(15));
            builder.show();
        } catch (Exception e) {
            Toast.makeText(this,
                    "Please enter amount first", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_calculator);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.t_tips_calculator);
        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeAd);
        nativeBannerMedium.a(Tip_Calculator_Activity.this);
        BillAmount = (EditText) findViewById(R.id.bil_amount);
        TVTipPValue = (TextView) findViewById(R.id.l_bil_tp);
        TVTotalPersons = (TextView) findViewById(R.id.l_tp);
        SBTipPercent = (SeekBar) findViewById(R.id.tp);
        SBTotalPersons = (SeekBar) findViewById(R.id.tpe);
        // The fields are seeded before the listeners are attached, so a press before either bar
        // moves uses 15 percent and one person.
        TipPercent = 15;
        TotalPeople = 1;
        // The bars are set to the same values as the fields, so what the bars show matches what
        // bu_calculate will use.
        SBTipPercent.setProgress(15);
        SBTotalPersons.setProgress(1);
        // The second argument tells the two listeners apart: 0 goes with the tip bar and 1 with
        // the persons bar.
        SBTipPercent.setOnSeekBarChangeListener(new TipSeekBarListener(this, 0));
        SBTotalPersons.setOnSeekBarChangeListener(new TipSeekBarListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
