/*
 * Sets up a percentage converter screen with six numeric inputs and three labels, all kept in
 * public fields. Each input gets its own PercentageTextWatcher built with this activity and that
 * input, so one watcher class can tell which field changed. Nothing in this class computes a
 * result; its work is finding views and attaching watchers.
 */
package com.aldenex.unitcoverter.Finance;

import app.listeners.PercentageTextWatcher;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

public class Percentage_Converter_Activity extends AppCompatActivity {
    public ActionBar actionBar;
    /**
     * Filled once in onCreate and never reassigned, so they hold views only after onCreate has
     * run; being public, they can be read by any class holding this activity.
     */
    public EditText input1;
    public EditText input4;
    public EditText input2;
    public EditText input5;
    public EditText input3;
    public EditText input6;
    public TextView label1;
    public TextView label2;
    public TextView label3;

    @Override
    public final void onBackPressed() {
        // Back closes the screen with finish and no other handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage_converter);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.percentage_converter);
        ((NativeBannerMedium)findViewById(R.id.NativeBanner)).a(this);
        
        // Views are found only after setContentView inflates the layout that holds these ids.
        input1 = (EditText) findViewById(R.id.et_input1);
        input4 = (EditText) findViewById(R.id.et_input4);
        input2 = (EditText) findViewById(R.id.et_input2);
        input5 = (EditText) findViewById(R.id.et_input5);
        input3 = (EditText) findViewById(R.id.et_input3);
        input6 = (EditText) findViewById(R.id.et_input6);
        label1 = (TextView) findViewById(R.id.label1);
        label2 = (TextView) findViewById(R.id.label2);
        label3 = (TextView) findViewById(R.id.label3);
        // Watchers are attached only after all nine views are found, so a watcher that reads other
        // fields finds them already set.
        input1.addTextChangedListener(new PercentageTextWatcher(this,input1));
        input4.addTextChangedListener(new PercentageTextWatcher(this,input4));
        input2.addTextChangedListener(new PercentageTextWatcher(this,input2));
        input5.addTextChangedListener(new PercentageTextWatcher(this,input5));
        input3.addTextChangedListener(new PercentageTextWatcher(this,input3));
        input6.addTextChangedListener(new PercentageTextWatcher(this,input6));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up in the action bar finishes the activity, and the item still goes to the superclass,
        // whose result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
