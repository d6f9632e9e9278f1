/*
 * bu_calculate parses weight and height from two fields, computes the index, picks one of four
 * categories from fixed thresholds and writes both to the result view. Any parse error becomes a
 * toast. onCreate sets up the layout, the up button, the title and the native ad.
 */
package com.aldenex.unitcoverter.Tools;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

/**
 * Computes the body mass index from the weight in kg and the height in cm, with its category.
 */
public class BMI_Activity extends AppCompatActivity {

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.bmi);

        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }

    /**
     * BMI = kg / m². For example, 70 kg and 175 cm give 22.9, Normal.
     */
    public void bu_calculate(View view)
    {
        EditText etWeight = this.findViewById(R.id.weight);
        EditText etHeight = this.findViewById(R.id.height);
        TextView result = this.findViewById(R.id.result);

        try {
            double weight = Double.parseDouble(etWeight.getText().toString());
            // Height is typed in centimetres and divided by 100 to give metres, so bmi is in
            // kg/m². 175 becomes 1.75, and 70 / 3.0625 = 22.86.
            double height = Double.parseDouble(etHeight.getText().toString()) / 100.0;
            double bmi = weight / (height * height);

            String category;
            // Each threshold belongs to the higher category: exactly 18.5 is Normal and exactly 25
            // is Overweight.
            if (bmi < 18.5) {
                category = "Underweight";
            } else if (bmi < 25) {
                category = "Normal";
            } else if (bmi < 30) {
                category = "Overweight";
            } else {
                category = "Obese";
            }
            // Rounding to one decimal is for display only. The category comes from the unrounded
            // value, so 24.96 shows 25.0 yet reads Normal.
            result.setText("BMI : " + String.format("%.1f", bmi) + " (" + category + ")");

        } catch (Exception e) {
            // Double.parseDouble throws on blank or non-numeric text; both land here with the same
            // message.
            Toast.makeText(this, "One or more fields are empty", Toast.LENGTH_SHORT).show();
        }
    }
}
