/*
 * Computes what percent the first whole number is of the second. onCreate sets the layout, the up
 * arrow and the title, and hands this activity to the banner view. bu_calculate parses both fields
 * on each call and shows the percentage to two decimals, or a toast when parsing fails.
 */
package com.aldenex.unitcoverter.Math;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

public class Percentage_Calculator_Activity extends AppCompatActivity {

    public ActionBar actionBar;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow finishes the activity, then the result from super is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage_calculator);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.percentageCalculator);


        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }

    public void bu_calculate(View view)
    {

        EditText first = this.findViewById(R.id.first);
        EditText second = this.findViewById(R.id.second);
        TextView result = this.findViewById(R.id.result);

        // Only parse failures reach the catch; empty, decimal or out-of-range text all show the
        // same toast.
        try {
            int p = Integer.parseInt(first.getText().toString());
            int q = Integer.parseInt(second.getText().toString());
            // Multiplying by 100.0 makes the division floating point. Example: 25 of 200 gives
            // 12.50. A zero q yields Infinity, or NaN for 0 over 0, without throwing, so that text
            // is displayed.
            double percentage = (p*100.0 / q);

            result.setText("Percentage : ".concat(String.format("%.2f", percentage)));

        } catch (Exception e) {
            Toast.makeText(this, "One or more fields are empty", Toast.LENGTH_SHORT).show();
        }

    }
}
