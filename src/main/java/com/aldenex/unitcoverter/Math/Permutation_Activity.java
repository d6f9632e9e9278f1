/*
 * Computes permutations and combinations of r items from n, both entered as whole numbers, and
 * shows them in a dialog. bu_calculate parses both fields and requires n >= r. It builds both
 * figures from factorials computed in double by the static factorial helper. Otherwise it shows a
 * toast for r greater than n or for bad input.
 */
package com.aldenex.unitcoverter.Math;

import app.ui.DismissClickListener;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

public class Permutation_Activity extends AppCompatActivity {

    public ActionBar actionBar;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow finishes the activity before super handles the item.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permutation);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.permutationCombination);


        // Setup native ads in this screen
        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }


    public void bu_calculate(View view)
    {
        EditText arg1 = this.findViewById(R.id.arg1);
        EditText arg2 = this.findViewById(R.id.arg2);

        try {
            int n = Integer.parseInt(arg1.getText().toString());
            int r = Integer.parseInt(arg2.getText().toString());

            // r above n is rejected with its own toast; parse failures go to the catch below.
            if(n >= r)
            {
                // Example: n = 5 and r = 2 give t = 3, so permutations are 120 / 6 = 20 and
                // combinations are 120 / (2 * 6) = 10.
                int t = n - r;
                // The factorials are doubles, so the division is done in double.
                double permutation = factorial(n) / factorial(t);
                // With n above 170, factorial(n) overflows double to Infinity, so the dialog shows
                // Infinity or NaN instead of a finite count.
                double combination = factorial(n) / ((factorial(r)) * (factorial(t)));

                // A new dialog is built on each call; its single button gets a
                // DismissClickListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permutation");
                builder.setMessage("Combination : " + String.format("%.2f", combination)
                        + "\nPermutation : " + String.format("%.2f", permutation));
                builder.setPositiveButton("Back",new DismissClickListener(16));
                builder.show();
            }
            else
                Toast.makeText(this, "n should not be less than r", Toast.LENGTH_SHORT).show();

        }
        catch (Exception e)
        {
            Toast.makeText(this, "One or more Fields are empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns n! computed in double. For n ≤ 0 the loop does not run and the result is 1, so 0! = 1.
     */
    public static double factorial(int n)
    {
        double fact = 1; // this  will be the result
        for (int i = 1; i <= n; i++)
            fact *= i;
        return fact;
    }
}
