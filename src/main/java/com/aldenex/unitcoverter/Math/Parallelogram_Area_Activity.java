/*
 * Computes a parallelogram's area from a whole-number base and height. onCreate sets the layout,
 * the up arrow and the title, and passes this activity to the banner view. bu_calculate reads both
 * fields on every call and writes the formatted area, or shows a toast.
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

public class Parallelogram_Area_Activity extends AppCompatActivity {

    public ActionBar actionBar;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the screen; the call still falls through to super, whose return
        // value is passed back.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_parallelogram);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.parallelogram_area);


        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }

    public void bu_calculate(View view)
    {
        EditText etFirstNumber = this.findViewById(R.id.base_length);
        EditText eTSecondNumber = this.findViewById(R.id.height);
        TextView result = this.findViewById(R.id.result);

        // Any parse failure lands in the catch, including empty, decimal or out-of-range text, so
        // the empty-field toast also covers non-empty bad input.
        try {
            int a = Integer.parseInt(etFirstNumber.getText().toString());
            int b = Integer.parseInt(eTSecondNumber.getText().toString());
            // The cast applies to a before the multiply, so the product is a double and 50000 by
            // 50000 gives 2.5E9 without int wraparound. Example: 3 and 4 show "12.00".
            double area = (double) a*b;

            //displays the result of the Area of an Parallelogram
            result.setText("Area of Parallelogram : ".concat(String.format("%.2f", area)));

        } catch (Exception e) {
            Toast.makeText(this, "One or more fields are empty", Toast.LENGTH_SHORT).show();
        }
    }
}
