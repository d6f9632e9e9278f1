/*
 * Computes a square's area from a whole-number edge. onCreate sets the layout, the up arrow and
 * the title, and passes this activity to the banner view. bu_calculate parses the edge and prints
 * its square to two decimals, or shows a toast when the text does not parse.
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

public class Square_Area_Activity extends AppCompatActivity {

    public ActionBar actionBar;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow finishes the activity; super still handles the item.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_area);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.square);


        // Setup native ads in this screen
        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }


    public void bu_calculate(View view)
    {
        EditText etFirstNumber = this.findViewById(R.id.edge);
        TextView result = this.findViewById(R.id.result);

        try {
            // The int from parseInt widens to double on assignment, so a*a cannot overflow int.
            // Example: 12 gives "144.00", and 100000 gives "10000000000.00".
            double a = Integer.parseInt(etFirstNumber.getText().toString());
            double square = a*a;

            //displays the result of the Area of an Square
            result.setText("Area of Square : ".concat(String.format("%.2f", square)));

        } catch (Exception e) {
            Toast.makeText(this, "One or more fields are empty", Toast.LENGTH_SHORT).show();
        }
    }

}
