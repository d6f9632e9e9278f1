/*
 * bu_calculate reads et_number and converts it greedily against a descending table of values and
 * their numerals. It writes "n = numeral" to tv_result. Out-of-range numbers and unparsable text
 * each get their own toast. onCreate sets the layout, the up button, the title and the ad view.
 */
package com.aldenex.unitcoverter.Math;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

/**
 * Writes a whole number from 1 to 3999 as a Roman numeral, e.g. 1994 as MCMXCIV.
 */
public class Roman_Numberals_Activity extends AppCompatActivity {

    public void bu_calculate(final View view) {
        final EditText editText = (EditText) this.findViewById(R.id.et_number);
        final TextView textView = (TextView) this.findViewById(R.id.tv_result);
        try {
            int number = Integer.parseInt(editText.getText().toString());
            // Zero and negatives fail this check too, so they get the range toast rather than an
            // empty numeral.
            if (number >= 1 && number <= 3999) {
                // The two arrays are parallel and descending, and include the subtractive pairs
                // such as 900 CM and 4 IV. Always taking the largest value that still fits
                // therefore needs no look-ahead.
                final int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
                final String[] numerals = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
                final StringBuilder sb = new StringBuilder();
                // The typed number is appended before the loop subtracts from it, so the prefix
                // shows the original value.
                sb.append(number);
                sb.append(" = ");
                // For 1994: M leaves 994, CM leaves 94, XC leaves 4 and IV leaves 0.
                for (int i = 0; i < values.length; i++) {
                    while (number >= values[i]) {
                        sb.append(numerals[i]);
                        number -= values[i];
                    }
                }
                textView.setText(sb.toString());
            }
            else {
                Toast.makeText(this, "Enter a number from 1 to 3999", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception ex) {
            // Any parse failure lands here, whether the field is blank, holds "12a" or holds a
            // value too large for an int.
            Toast.makeText(this, "One or more fields are empty", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_roman_numerals);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(R.string.roman_numerals);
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
