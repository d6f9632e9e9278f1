package com.aldenex.unitcoverter;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.ui.AdInitListener;

/**
 * The application: starts the ads and the app-open ad manager, which follows every activity.
 */
public class UnitConverterApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs once per process, before any activity is created, so ads are
        // initialised first.
        MobileAds.initialize(this, new AdInitListener());
        // The manager is not kept in a field here.
        new AppOpenManager(this);
    }
}
