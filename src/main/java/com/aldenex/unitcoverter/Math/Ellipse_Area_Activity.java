/*
 * Computes an ellipse's area as pi times the two axis values, read as whole numbers from et_axis_a
 * and et_axis_b, and shows it in tv_result. Input that does not parse shows a toast; the up arrow
 * and the back button both finish the screen.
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

public class Ellipse_Area_Activity extends AppCompatActivity {
    public ActionBar actionBar;

    public void bu_calculate(final View view) {
        final EditText editText = this.findViewById(R.id.et_axis_a);
        final EditText editText2 = this.findViewById(R.id.et_axis_b);
        final TextView textView = this.findViewById(R.id.tv_result);
        try {
            // Integer.parseInt accepts only whole numbers, so "2.5" or empty text throws and shows
            // the toast.
            final int firstAxis = Integer.parseInt(editText.getText().toString());
            // pi leads the product below, so the axes are multiplied in double arithmetic and
            // large ints cannot overflow.
            final double pi = Math.PI;
            final int secondAxis = Integer.parseInt(editText2.getText().toString());
            // Example: axes 3 and 4 give pi*12, shown as 37.70.
            textView.setText("Area of Ellipse : ".concat(String.format("%.2f", pi * firstAxis * secondAxis)));
        }
        catch (Exception ex) {
            // One toast covers either field failing, because both parses sit in the same try
            // block.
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
        this.setContentView(R.layout.activity_ellipse_area);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.area_ellipse);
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
