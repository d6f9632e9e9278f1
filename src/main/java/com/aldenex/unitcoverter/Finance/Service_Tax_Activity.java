/*
 * Adds a percent tax, chosen on a seek bar, to an amount typed by the user, and shows the tax and
 * the total in a dialog. onCreate binds the amount field, the label and the seek bar, sets
 * progress to 0 and then attaches a SettingsSeekBarListener. bu_calculate takes the percent from
 * progress at the moment of the press, so it always uses the last value stored in that field. Only
 * the amount is parsed, so a toast asking for the amount covers every parse failure.
 */
package com.aldenex.unitcoverter.Finance;

import app.ui.DismissClickListener;

import app.listeners.SettingsSeekBarListener;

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

public class Service_Tax_Activity extends AppCompatActivity {
    /**
     * Label bound to R.id.l_tax; nothing in this class writes to it.
     */
    public TextView lservice_tax;
    public SeekBar service_tax;
    /**
     * Percent from the seek bar; updated by SettingsSeekBarListener, read here by bu_calculate.
     */
    public int progress;
    public ActionBar actionBar;
    public EditText cost;

    public void bu_calculate(View v) {
        try {
            // The whole-number percent becomes a double; 15 stays 15.0 before it is scaled below.
            double percent = progress;
            double amount = Double.parseDouble(cost.getText().toString());
            double result;
            // percentage is taken in float precision
            result = ((float) percent / 100) * amount;
            String result1 = String.format("%.2f", result);
            // The total is the tax plus the original amount; 200 at 15 percent gives a tax of
            // 30.00 and a total of 230.00.
            String result2 = String.format("%.2f", (result + amount));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Service Tax");
            builder.setMessage("Service Tax : " + result1 + "\nTotal Payment : " + result2);
            builder.setPositiveButton("Back", new DismissClickListener(13));
            builder.show();

        } catch (Exception e) {
            Toast.makeText(this,
                    "Please enter amount first", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_tax);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.t_service_tax);
        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeAd);
        nativeBannerMedium.a(Service_Tax_Activity.this);
        cost = (EditText) findViewById(R.id.bil_amount);
        lservice_tax = (TextView) findViewById(R.id.l_tax);
        service_tax = (SeekBar) findViewById(R.id.service_tax);

        // Seeded before the listener is attached, so a press before the bar is moved computes a
        // tax of 0.00 and a total equal to the amount.
        progress = 0;
        service_tax.setOnSeekBarChangeListener(new SettingsSeekBarListener(0, this));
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
