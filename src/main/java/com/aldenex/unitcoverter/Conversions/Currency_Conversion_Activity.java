/*
 * Hosts the currency converter, which answers each arrow step by submitting a network request
 * through a Volley queue instead of computing a result in this class. The queue is built lazily by
 * fetchRatesAndConvert, kept in requestQueue, reused on later calls and stopped in onDestroy. Its
 * layout and view IDs differ from the other converter screens, and its spinners get selection
 * listeners only. The response and error callbacks receive this activity, giving them access to
 * its public fields such as inputValue and resultView.
 */
package com.aldenex.unitcoverter.Conversions;

import ui.listeners.CurrencyItemSelectedListener;
import ui.listeners.ConversionTextWatcher;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import callbacks.ResponseCallback;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;

import errors.ErrorCallback;

import http.CurrencyRequest;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class Currency_Conversion_Activity
        extends AppCompatActivity {
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    public EditText inputField;
    public int fromIndex;
    public int toIndex;
    public double inputValue;
    public ActionBar actionBar;
    /**
     * Null until the first fetch; onDestroy checks this before stopping.
     */
    public RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a different layout from the other converters, hence the different view IDs below.
        this.setContentView(R.layout.activity_weight);
        this.fromSpinner = (Spinner)this.findViewById(R.id.spinner_from);
        this.toSpinner = (Spinner)this.findViewById(R.id.spinner_to);
        this.resultView = (TextView)this.findViewById(R.id.tv_output);
        this.inputField = (EditText)this.findViewById(R.id.et_input);

        NativeBannerMedium nativeAdLayout = findViewById(R.id.NativeBanner);
        nativeAdLayout.a(this);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.currency);
        this.inputValue = 0.0;
        // No touch listeners here; selection listeners get 0 for the from side and 1 for the to
        // side.
        this.fromSpinner.setOnItemSelectedListener(new CurrencyItemSelectedListener(this, 0));
        this.toSpinner.setOnItemSelectedListener(new CurrencyItemSelectedListener(this, 1));
        // Both spinners share this adapter, so the next-arrow guards can compare either index with
        // toSpinner's count.
        ArrayAdapter dropDownAdapter = new ArrayAdapter(this, R.layout.converter_spinner_item, this.getResources().getStringArray(R.array.currency_units));
        dropDownAdapter.setDropDownViewResource(R.layout.converter_spinner_dropdown_item);
        this.fromSpinner.setAdapter(dropDownAdapter);
        this.toSpinner.setAdapter(dropDownAdapter);
        this.inputField.addTextChangedListener(new ConversionTextWatcher(this, 16));
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
    /**
     * Builds and starts the screen's request queue on the first call, and submits one currency
     * request. The response callback and the error callback receive this activity.
     */
    public final void fetchRatesAndConvert() {
        // A fresh request and fresh callbacks are built on every call, so rapid taps can leave
        // several requests in flight.
        CurrencyRequest request = new CurrencyRequest(new ResponseCallback(3, this), new ErrorCallback(4, this));

        if (this.requestQueue == null) {
            // HurlStack does the HTTP work over HttpURLConnection, and BasicNetwork adds Volley's
            // response and retry handling on top.
            BasicNetwork baseNetwork = new BasicNetwork(new HurlStack());
            Context applicationContext = this.getApplicationContext();

            // The cache lives in a volley folder under the app's cache directory, the same path
            // each time this screen is opened.
            DiskBasedCache diskBasedCache = new DiskBasedCache(new File(applicationContext.getCacheDir(), "volley"));
            this.requestQueue = new RequestQueue(diskBasedCache, baseNetwork);

            // Start the cache worker and the network workers; destroying the screen stops them.
            this.requestQueue.start();
        }
        // Cacheable requests go to the cache queue first, others straight to the network queue.
        this.requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Screens closed before any fetch never built a queue, so there is nothing to stop.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
    }

    public void bu_back_from(View v) {
        if (this.fromIndex > 0) {
            // Example: fromIndex 3 becomes 2, item 2 is selected, and a new request is sent.
            --this.fromIndex;
            this.fromSpinner.setSelection(this.fromIndex);
            this.fetchRatesAndConvert();
        }
    }

    public void bu_back_to(View v) {
        if (this.toIndex > 0) {
            --this.toIndex;
            this.toSpinner.setSelection(this.toIndex);
            this.fetchRatesAndConvert();
        }
    }

    public void bu_next_from(View v) {
        if (this.fromIndex < this.toSpinner.getCount() - 1) {
            this.fromSpinner.setSelection(++this.fromIndex);
            this.fetchRatesAndConvert();
        }
    }

    public void bu_next_to(View v) {
        if (this.toIndex < this.toSpinner.getCount() - 1) {
            this.toSpinner.setSelection(++this.toIndex);
            this.fetchRatesAndConvert();
        }
    }

    @Override
    public final void onBackPressed() {
        this.finish();
    }
}
