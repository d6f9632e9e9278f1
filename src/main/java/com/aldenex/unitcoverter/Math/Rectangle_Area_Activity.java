/*
 * Computes a rectangle's area from a whole-number length and height. onCreate sets the layout, the
 * up arrow and the title, and passes this activity to the banner view. bu_calculate parses both
 * fields on each call and prints the area to two decimals, or a toast when either field does not
 * parse.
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

public class Rectangle_Area_Activity extends AppCompatActivity {

    public ActionBar actionBar;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow closes the screen before super handles the item.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_rectangle);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.rectangle_area);


        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }

    public void bu_calculate(View view)
    {
        EditText etFirstNumber = this.findViewById(R.id.length);
        EditText eTSecondNumber = this.findViewById(R.id.height);
        TextView result = this.findViewById(R.id.result);

        // Empty, decimal and out-of-range text all fail parseInt and show the empty-field toast.
        try {
            int length = Integer.parseInt(etFirstNumber.getText().toString());
            int height = Integer.parseInt(eTSecondNumber.getText().toString());
            // The cast makes the product a double, so large sides do not wrap around as int.
            // Example: 7 and 3 show "21.00".
            double area = ((double) length*height);

            //displays the result of the Area of a Rectangle
            result.setText("Area of Rectangle : ".concat(String.format("%.2f", area)));

        } catch (Exception e) {
            Toast.makeText(this, "One or more fields are empty", Toast.LENGTH_SHORT).show();
        }
    }
}
