/*
 * Computes a circle's area from the radius typed into et_radius and shows it in tv_result, with a
 * toast when the input does not parse; the up arrow and the back button both finish the screen.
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

public class Circle_Area_Activity extends AppCompatActivity {
    public ActionBar actionBar;

    /**
     * Takes the clicked View, which is the signature that layout onClick handlers use; the view
     * itself is never read.
     */
    public void bu_calculate(final View view) {
        final EditText editText = this.findViewById(R.id.et_radius);
        final TextView textView = this.findViewById(R.id.tv_result);
        try {
            // A decimal radius such as 2.5 is accepted; empty text falls into the catch.
            final double radius = Double.parseDouble(editText.getText().toString());
            // For example, r=10 gives 314.16.
            final double pi = Math.PI;
            // String.format without a Locale uses the default one, so some languages show a comma
            // as the decimal mark.
            textView.setText("Area of Circle : ".concat(String.format("%.2f", pi * radius * radius)));
        }
        catch (Exception ex) {
            // A NumberFormatException from empty or non-numeric text lands here.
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
        this.setContentView(R.layout.activity_circle_area);
        ((NativeBannerMedium)this.findViewById(R.id.native_ad_view)).a(this);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.area_circle);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // After finishing, the item is still passed on to the superclass.
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
