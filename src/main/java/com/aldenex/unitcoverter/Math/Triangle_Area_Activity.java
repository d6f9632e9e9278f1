/*
 * Computes a triangle's area as half of base times height, with both entered as whole numbers.
 * onCreate sets the layout, the up arrow and the title, and passes this activity to the banner
 * view. bu_calculate parses both fields on each call and prints the area to two decimals, or shows
 * a toast on a parse failure.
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

public class Triangle_Area_Activity extends AppCompatActivity {

    public ActionBar actionBar;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow finishes the activity; super still processes the item.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_triangle);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.triangle_area);


        // Setup native ads in this screen
        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }


    public void bu_calculate(View view)
    {
        EditText etFirstNumber = this.findViewById(R.id.base_length);
        EditText eTSecondNumber = this.findViewById(R.id.height);
        TextView result = this.findViewById(R.id.result);

        // Any text parseInt rejects, not only an empty field, ends in the toast below.
        try {
            int b = Integer.parseInt(etFirstNumber.getText().toString());
            int h = Integer.parseInt(eTSecondNumber.getText().toString());
            // The cast applies to b first, so the whole expression is double and an odd product
            // keeps its half. Example: base 3 and height 5 show "7.50".
            double area = (double) b*h*0.5;

            //displays the result of the Area of a Triangle
            result.setText("Area of Triangle : ".concat(String.format("%.2f", area)));

        } catch (Exception e) {
            Toast.makeText(this, "One or more fields are empty", Toast.LENGTH_SHORT).show();
        }
    }
}
