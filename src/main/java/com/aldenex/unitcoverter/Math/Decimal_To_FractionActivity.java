/*
 * Turns a typed decimal into a fraction in lowest terms. toFraction counts the digits after the
 * decimal point, scales the value to an integer over a power of ten, and divides both numbers by
 * their gcd. bu_calculate reads inputField and writes resultView, both of which are found in
 * onCreate, so onCreate must run first.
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

public class Decimal_To_FractionActivity extends AppCompatActivity {
    public ActionBar actionBar;
    public EditText inputField;
    public TextView resultView;

    /**
     * Euclid's algorithm by recursion: gcd(25, 100) calls gcd(100, 25), then gcd(25, 0), and
     * returns 25.
     */
    public static int gcd(final int a, final int b) {
        if (b == 0) {
            return a;
        }
        return gcd(b, a % b);
    }

    public static String toFraction(final double value) {
        // Plain digits, never exponent form: 1.0E-5 is written "0.000010".
        final String text = java.math.BigDecimal.valueOf(Math.abs(value)).toPlainString();
        final int index = text.indexOf('.');
        // Number of digits after the point, for example 3 for "0.125".
        final int decimals = text.length() - index - 1;
        System.out.println(text);
        // A three-character text that ends in zero is a one-digit whole number such as "5.0",
        // which is returned as "5".
        if (text.length() == 3 && text.charAt(text.length() - 1) == '0') {
            return String.valueOf((int)value);
        }
        final double scale = Math.pow(10.0, decimals);
        // Math.round absorbs floating-point error: 100 * 0.29 is 28.999999999999996, which rounds
        // to 29.
        final double scaled = Math.round(scale * value);
        final double divisor = gcd((int)scaled, (int)Math.pow(10.0, decimals));
        // Example: 0.125 scales to 125 over 1000, the gcd is 125, and the result is "1/8".
        return (int)(scaled / divisor) + "/" + (int)(Math.pow(10.0, decimals) / divisor);
    }

    public void bu_calculate(final View view) {
        try {
            // A parse failure, or any other exception, shows "Enter Number".
            final String s = toFraction(Double.parseDouble(this.inputField.getText().toString()));
            this.resultView.setText(s);
        }
        catch (Exception ex) {
            Toast.makeText(this, "Enter Number", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        this.finish();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_decimal_to_fraction);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.decimal_to_fraction);
        ((NativeBannerMedium)this.findViewById(R.id.native_ad_view)).a(this);
        this.inputField = this.findViewById(R.id.et_number);
        this.resultView = this.findViewById(R.id.tv_fraction);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
