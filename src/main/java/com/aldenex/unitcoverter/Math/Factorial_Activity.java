/*
 * Computes n! for a whole number read from et_number and shows it in tv_result, using the layout
 * shared with the even/odd screen for those views. Overflow and unparseable input get separate
 * toasts; the up arrow and the back button both finish the screen.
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

public class Factorial_Activity extends AppCompatActivity {
    public ActionBar actionBar;

    public void bu_calculate(final View view) {
        final EditText editText = this.findViewById(R.id.et_number);
        final TextView textView = this.findViewById(R.id.tv_result);
        try {
            final int number = Integer.parseInt(editText.getText().toString());
            // Starting at 1 means that 0 and negative inputs skip the loop and print 1.
            long n = 1L;
            // 20! is the largest that fits in a long. From 21 onward multiplyExact throws at the
            // first product that overflows, and the toast says so.
            for (int i = 1; i <= number; ++i) {
                n = Math.multiplyExact(n, i);
            }
            textView.setText("Factorial of " + number + " = " + n);
        }
        catch (ArithmeticException ex) {
            Toast.makeText(this, "Number is too large", Toast.LENGTH_SHORT).show();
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
        // The layout is activity_even_odd, which supplies the et_number and tv_result views read
        // in bu_calculate.
        this.setContentView(R.layout.activity_even_odd);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.factorial);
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
