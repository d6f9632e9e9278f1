/*
 * Solves a x squared + b x + c = 0 for whole-number coefficients with the quadratic formula.
 * onCreate sets the layout, the up arrow and the title, and passes this activity to the banner
 * view. bu_calculate parses the three fields, computes both roots in double and prints them to two
 * decimals, or shows a toast on a parse failure.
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

public class Quadratic_Equation_Activity extends AppCompatActivity {

    public ActionBar actionBar;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow finishes the activity; the item still goes to super.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quadratic_equation_solver);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.quadraticEquationSolver);


        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }

    public void bu_calculate(View view)
    {

        EditText etFirstNumber = this.findViewById(R.id.first);
        EditText eTSecondNumber = this.findViewById(R.id.second);
        EditText thirdNumber = this.findViewById(R.id.third);
        TextView result = this.findViewById(R.id.result);

        // Only parsing can throw here; the floating-point arithmetic below never raises an
        // exception.
        try {
            int a = Integer.parseInt(etFirstNumber.getText().toString());
            int b = Integer.parseInt(eTSecondNumber.getText().toString());
            int c = Integer.parseInt(thirdNumber.getText().toString());
            // The cast makes b*b a double product. Example: 1, -3 and 2 give a discriminant of 1,
            // so r1 = 2 and r2 = 1. A negative discriminant makes sqrt return NaN. An a of zero
            // divides by 0.0, giving Infinity or NaN, and that text is displayed.
            double r1 = (-b + Math.sqrt((double) b*b-4.0*a*c))/(a * 2.0F);
            double r2 = (-b - Math.sqrt((double) b*b-4.0*a*c))/(a * 2.0F);

            result.setText("x = " + (String.format("%.2f", r1)) + "  " + "or x = " + (String.format("%.2f", r2)));


        } catch (Exception e) {
            Toast.makeText(this, "Please enter three numbers", Toast.LENGTH_SHORT).show();
        }
    }
}
