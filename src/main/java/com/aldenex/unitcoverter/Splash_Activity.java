package com.aldenex.unitcoverter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.MultiClickListener;
import app.ui.SplashStep;

import binding.SplashBinding;

import prefs.PreferenceStore;

/**
 * The launcher: a progress bar until the start card shows; its button goes on to the language
 * choice on the first run and to the menu later.
 */
public class Splash_Activity extends AppCompatActivity {
    /** Set while an app-open ad should hand the splash over to MainActivity when it closes. */
    public static boolean openMainAfterAd;
    public SplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new PreferenceStore(this);
        // The two views are bound before SplashStep runs, since that step switches between them.
        binding = new SplashBinding();
        binding.cardView = findViewById(R.id.start_card);
        binding.progressBar = findViewById(R.id.progress_bar);
        // The listener is set before the card shows, so the button works as soon as it appears.
        findViewById(R.id.btn_start).setOnClickListener(new MultiClickListener(0, this));
        // No interstitial is waited for here, so the card shows at once.
        new SplashStep(this, 0).navigateNext();
    }
}
