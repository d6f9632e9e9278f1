/*
 * bu_calculate parses both fields strictly and orders the two dates. It counts whole months by
 * adding them to the start, then counts the remaining days one at a time. The result appears in a
 * dialog as years, months and days. plural adds the "s". onCreate finds the two fields the
 * calculation reads.
 */
package com.aldenex.unitcoverter.Tools;

import app.ui.DismissClickListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows the years, months and days between two dates typed as yyyy-MM-dd.
 */
public class Date_Calculator_Activity extends AppCompatActivity {
    public EditText startField;
    public EditText endField;

    /**
     * For example, 2024-01-15 to 2025-03-20 gives 1 year, 2 months, 5 days. The earlier date is
     * taken as the start whichever field holds it.
     */
    public void bu_calculate(View view){
        try {
            // Non-lenient parsing rejects impossible dates such as 2024-02-30 or month 13 with a
            // ParseException, which leads to the toast.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setLenient(false);
            Calendar start = Calendar.getInstance();
            start.setTime(format.parse(startField.getText().toString()));
            Calendar end = Calendar.getInstance();
            end.setTime(format.parse(endField.getText().toString()));
            // Swapping ensures start ≤ end, so both counts below are never negative.
            if (end.before(start)) {
                Calendar earlier = end;
                end = start;
                start = earlier;
            }

            // Whole months are added to the start as a calendar adds them (a day past the month's
            // end falls back to its last day); the days left are counted from there.
            int months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                    + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
            // The month difference can overshoot by one. 2024-01-20 to 2024-02-10 gives 1, but
            // January 20 plus one month is February 20, which is after the end.
            Calendar counted = (Calendar) start.clone();
            counted.add(Calendar.MONTH, months);
            // In that case one month is dropped and the shifted date is recomputed from the start,
            // giving 0 months there.
            if (counted.after(end)) {
                months--;
                counted = (Calendar) start.clone();
                counted.add(Calendar.MONTH, months);
            }
            int days = 0;
            // Counts days from the shifted date up to the end. Both dates are parsed at midnight,
            // so before() stops exactly on the end day: January 20 to February 10 gives 21.
            for (; counted.before(end); days++) {
                counted.add(Calendar.DAY_OF_MONTH, 1);
            }

            // Total months are split into years and months, so 14 months reads as 1 year, 2
            // months.
            new AlertDialog.Builder(this)
                    .setTitle("Date Difference")
                    .setMessage(plural(months / 12, "year") + ", " + plural(months % 12, "month") + ", " + plural(days, "day"))
                    .setPositiveButton("Back", new DismissClickListener(17))
                    .show();
        } catch (Exception e){
            Toast.makeText(this,"Enter both dates as yyyy-mm-dd",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a count of 1 stays singular, so 0 reads "0 days".
     */
    public static String plural(int count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_calculator);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.date_calculator);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);

        startField = findViewById(R.id.start_date);
        endField = findViewById(R.id.end_date);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
