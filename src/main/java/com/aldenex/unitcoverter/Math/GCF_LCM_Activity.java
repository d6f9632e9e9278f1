/*
 * Reads two whole numbers and shows their least common multiple and greatest common factor in
 * tv_result, both computed from a recursive Euclid gcd. Unparseable input or a zero divisor shows
 * a toast; the up arrow and the back button finish the screen.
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

public class GCF_LCM_Activity extends AppCompatActivity {
    public ActionBar actionBar;

    /**
     * gcd(12, 18) calls gcd(18, 12), gcd(12, 6) and gcd(6, 0), and returns 6.
     */
    public static int gcd(final int a, final int b) {
        // When one input is zero the other is returned, for example gcd(0, 5) is 5, and the LCM
        // then comes out as 0.
        if (b == 0) {
            return a;
        }
        return gcd(b, a % b);
    }

    public void bu_calculate(final View view) {
        final EditText editText = this.findViewById(R.id.et_number1);
        final EditText editText2 = this.findViewById(R.id.et_number2);
        final TextView textView = this.findViewById(R.id.tv_result);
        try {
            final int first = Integer.parseInt(editText.getText().toString());
            final int second = Integer.parseInt(editText2.getText().toString());
            // Held as a double, so it prints with a decimal part.
            final double gcd = gcd(first, second);
            // first*second is multiplied in long, so int inputs cannot overflow it. Zero for both
            // inputs makes gcd 0 and the integer division throws, which shows the toast.
            final double lcm = (long) first * second / gcd(first, second);
            // For 12 and 18, 216 / 6 = 36, shown as "LCM : 36.0" and "GCF : 6.0" on two lines.
            textView.setText("LCM : " + lcm + "\n" + "GCF : " + gcd);
        }
        catch (Exception ex) {
            Toast.makeText(this, "Please enter two numbers", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        this.finish();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_gcf_lcm);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.gcf_lcm);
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
