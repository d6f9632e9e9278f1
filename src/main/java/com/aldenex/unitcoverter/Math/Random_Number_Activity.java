/*
 * Draws count random integers between an entered minimum and maximum, both included, and lists
 * them separated by commas. onCreate sets the layout, the up arrow and the title, and passes this
 * activity to the banner view. It then checks the number radio button and attaches a
 * RandomNumberCheckListener to the radio group. bu_calculate parses both bounds, requires min
 * below max and builds the result string.
 */
package com.aldenex.unitcoverter.Math;

import ui.listeners2.RandomNumberCheckListener;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Random_Number_Activity extends AppCompatActivity {

    public ActionBar actionBar;
    /**
     * The radio button checked at start-up.
     */
    public RadioButton defaultRadio;
    /**
     * Number of values drawn per click; starts at 1 and is public, so code outside this class can
     * change it.
     */
    public int count = 1;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow closes the activity; super still sees the item.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_number_generator);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.randomNumberGenerator);

        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);

        defaultRadio = this.findViewById(R.id.number);
        RadioButton stringRadio = this.findViewById(R.id.string);
        defaultRadio.setChecked(true);
        RadioGroup rg = this.findViewById(R.id.radioGenerator);
        rg.setOnCheckedChangeListener(new RandomNumberCheckListener(this));
    }

    public void bu_calculate(View view)
    {
        // A fresh Random with a default seed is made for every click.
        Random r = new Random();
        int generatedRandom;

        EditText min = this.findViewById(R.id.min);
        EditText max = this.findViewById(R.id.max);
        TextView result = this.findViewById(R.id.result);

        // Besides parse failures, the catch gets the IllegalArgumentException from nextInt when
        // mMax - mMin + 1 overflows to zero or below, as with -2000000000 and 2000000000.
        try {
            int mMin = Integer.parseInt(min.getText().toString());
            int mMax = Integer.parseInt(max.getText().toString());

            // Requires min < max; either may be negative.
            if(mMin < mMax)
            {
                // Example: bounds 3 and 7 give nextInt(5), which returns 0 to 4, so each draw
                // lands in 3 to 7. The loop runs count times, appending each value and a comma.
                int i = 1;
                String finalRandom;
                for(finalRandom = "Result : "; i <= count; i++)
                {
                    // Each draw covers mMin to mMax, both included.
                    generatedRandom = mMin + r.nextInt(mMax - mMin + 1);
                    // Redraws until the value lies in [mMin, mMax].
                    while (generatedRandom < mMin || generatedRandom > mMax) {
                        generatedRandom = r.nextInt((mMax) + 1);
                    }
                    finalRandom += generatedRandom + ",";
                }
                // Cuts the trailing comma, so two draws give "Result : 4,7". With count 0 no value
                // is appended, and this cuts the space after the colon instead.
                finalRandom = finalRandom.substring(0, finalRandom.length() - 1);
                result.setText(finalRandom);
            }
            else
                Toast.makeText(this, "Max value should be greater than min", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(this, "Enter Minimum and Maximun range", Toast.LENGTH_SHORT).show();
        }
    }
}
