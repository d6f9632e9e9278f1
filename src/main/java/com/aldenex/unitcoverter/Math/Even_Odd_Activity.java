/*
 * Reads a whole number from et_number and writes to tv_result whether it is even or odd; input
 * that does not parse as an int shows a toast, and both the up arrow and the back button finish
 * the screen.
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

public class Even_Odd_Activity extends AppCompatActivity {
    public ActionBar actionBar;

    public void bu_calculate(final View view) {
        final EditText editText = this.findViewById(R.id.et_number);
        final TextView textView = this.findViewById(R.id.tv_result);
        try {
            // Values outside the int range, such as 3000000000, throw NumberFormatException just
            // like empty text does.
            final int number = Integer.parseInt(editText.getText().toString());
            // Testing against zero also handles negatives, where Java's remainder is -1 for odd
            // values: -3 % 2 is -1, so -3 is reported as odd.
            if (number % 2 == 0) {
                final StringBuilder sb = new StringBuilder();
                sb.append(number);
                sb.append(" is an Even Number");
                textView.setText(sb.toString());
            }
            else {
                // The message is the number followed by its label, for example "7 is an Odd
                // Number".
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(number);
                sb2.append(" is an Odd Number");
                textView.setText(sb2.toString());
            }
        }
        catch (Exception ex) {
            Toast.makeText(this, "One or more fields are empty", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        this.finish();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_even_odd);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.even_odd);
        ((NativeBannerMedium)this.findViewById(R.id.native_ad_view)).a(this);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
