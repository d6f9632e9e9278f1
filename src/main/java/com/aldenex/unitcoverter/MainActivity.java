/*
 * Loads an interstitial on creation and keeps the grid fragment of the chosen tab in
 * fragment_container. A tab change goes through the ad whenever interstitialAd is set. The field
 * current holds the shown fragment, and both the search watcher and showSection cast it to
 * SearchListener, so each of the four grid fragments must implement it. interstitialAd is never
 * assigned in this file; while it stays null, tabs switch at once.
 */
package com.aldenex.unitcoverter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import com.aldenex.unitcoverter.ui.FinanceFragment;
import com.aldenex.unitcoverter.ui.MathFragment;
import com.aldenex.unitcoverter.ui.ToolsFragment;
import com.aldenex.unitcoverter.ui.UnitsFragment;

import app.ui.AdDismissCallback;
import app.ui.DialogClickListener;
import app.ui.DismissClickListener;
import app.ui.InterstitialLoadCallback;

import search.SearchListener;

/**
 * The menu: four tabs (0 Units, 1 Tools, 2 Math, 3 Finance, the kinds of AdDismissCallback), each
 * a grid fragment, and a search field that filters the shown one.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Read on every tab selection to decide whether an ad is shown before the section.
     */
    public InterstitialAd interstitialAd;
    /**
     * Replaced by each showSection call; the search watcher always filters whichever fragment this
     * holds.
     */
    public Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Nothing waits for this load. The first section shows at once through showSection(0) at
        // the end of onCreate, whatever the ad result.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(0, this));
        TabLayout tabs = findViewById(R.id.tab_layout);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A loaded interstitial shows first; its dismissal shows the tab.
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new AdDismissCallback(MainActivity.this, tab.getPosition()));
                    interstitialAd.show(MainActivity.this);
                } else {
                    showSection(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        EditText search = findViewById(R.id.search_field);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((SearchListener) current).filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        showSection(0);
    }

    /** Shows the grid of one tab: 0 Units, 1 Tools, 2 Math, 3 Finance. */
    public void showSection(int kind) {
        // Any kind other than 0, 1 or 2 falls to the default, so an out-of-range value such as 7
        // shows Finance.
        switch (kind) {
            case 0:
                current = new UnitsFragment();
                break;
            case 1:
                current = new ToolsFragment();
                break;
            case 2:
                current = new MathFragment();
                break;
            default:
                current = new FinanceFragment();
                break;
        }
        // commitNow runs the replacement synchronously, so the new fragment is added and brought
        // to the activity's state before filter is called on it below. A plain commit would leave
        // it pending.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, current).commitNow();
        // A tab shown while the search field holds text shows only the tiles that match it.
        String query = ((EditText) findViewById(R.id.search_field)).getText().toString();
        // An empty field skips filtering, so a freshly switched tab shows all its tiles.
        if (!query.isEmpty()) {
            ((SearchListener) current).filter(query);
        }
    }

    /**
     * super.onBackPressed is never called, so back alone never closes this screen; only the
     * dialog's buttons act.
     */
    @Override
    public void onBackPressed() {
        // Leaving the menu leaves the app, so it asks first.
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new DialogClickListener(0, this))
                .setNegativeButton("No", new DismissClickListener(0))
                .show();
    }
}
