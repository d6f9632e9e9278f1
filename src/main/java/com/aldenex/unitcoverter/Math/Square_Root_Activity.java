/*
 * Shows the square root of an entered whole number to two decimals. onCreate inflates the same
 * layout resource as the prime checker screen and sets the up arrow and the title. It passes this
 * activity to the banner view. bu_calculate reads that layout's arg and result views.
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

public class Square_Root_Activity extends AppCompatActivity {

    public ActionBar actionBar;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow closes the activity, then super sees the item.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes to this layout resource affect the prime checker screen too, and this screen
        // depends on its arg and result ids.
        setContentView(R.layout.activity_prime_checker);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.square_root_calculator);


        // Setup native ads in this screen
        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }


    public void bu_calculate(View view)
    {
        EditText arg = this.findViewById(R.id.arg);
        TextView result = this.findViewById(R.id.result);

        try {
            int n = Integer.parseInt(arg.getText().toString());
            // Example: 16 gives "4.00" and 2 gives "1.41"; a negative number gives NaN, which is
            // printed, since sqrt does not throw.
            double square_root = Math.sqrt(n);

            result.setText("Square Root of " + n + " = " + String.format("%.2f", square_root));
        }
        catch (Exception e)
        {
            Toast.makeText(this, "Please Enter Number", Toast.LENGTH_SHORT).show();
        }
    }
}
