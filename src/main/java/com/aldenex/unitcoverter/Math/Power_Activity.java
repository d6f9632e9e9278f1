/*
 * Raises a whole-number base to a whole-number exponent. onCreate sets the layout, the up arrow
 * and the title, and passes this activity to the banner view. bu_calculate parses both fields,
 * calls Math.pow and prints the result with no decimals, or shows a toast on a parse failure.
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

public class Power_Activity extends AppCompatActivity {

    public ActionBar actionBar;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow closes the activity; super still processes the item.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.power);


        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }

    public void bu_calculate(View view)
    {

        EditText etFirstNumber = this.findViewById(R.id.base_length);
        EditText eTSecondNumber = this.findViewById(R.id.power);
        TextView result = this.findViewById(R.id.result);

        try {
            int p = Integer.parseInt(etFirstNumber.getText().toString());
            int q = Integer.parseInt(eTSecondNumber.getText().toString());
            // Both ints widen to double for Math.pow. Example: 2 and 10 give 1024. A zero base
            // with a negative exponent yields Infinity rather than an exception.
            double power = Math.pow(p, q);

            // "%.0f" rounds half up instead of truncating, so 2 to the power -1, which is 0.5,
            // prints "1", and 3 to the power -1 prints "0".
            result.setText("Power : ".concat(String.format("%.0f", power)));

        } catch (Exception e) {
            Toast.makeText(this, "One or more fields are empty", Toast.LENGTH_SHORT).show();
        }
    }
}
