/*
 * Shows an app-open ad each time the app as a whole comes to the foreground, using activity
 * lifecycle callbacks to track which activity to show it on. loadAd keeps at most one ready ad in
 * appOpenAd, and showAdIfAvailable either shows it on currentActivity or starts a new load. Once
 * the ad is dismissed it is dropped and another load begins. If Splash_Activity.openMainAfterAd is
 * set, the remembered splash then opens MainActivity and finishes. isShowingAd is static, so every
 * instance shares it.
 */
package com.aldenex.unitcoverter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbab;

import java.util.ArrayList;
import java.util.Arrays;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Set true only when the ad reports it is on screen, and reset on dismissal.
     */
    public static boolean isShowingAd = false;
    public final UnitConverterApp application;
    public Activity currentActivity;
    public Splash_Activity splashActivity;
    /**
     * Null means no ad is ready, and only then may loadAd start a request.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * ProcessLifecycleOwner sends ON_START when the whole app comes to the foreground, not once
     * per activity.
     */
    public AppOpenManager(UnitConverterApp unitConverterApp) {
        this.application = unitConverterApp;
        unitConverterApp.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Returns early while an ad is held, so a ready ad is never replaced.
        if (this.appOpenAd != null) {
            return;
        }
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // An ad that arrives while the splash screen is open is shown at once instead of
                // waiting for the next app start.
                if (splashActivity != null) {
                    showAdIfAvailable();
                }
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = new AdRequest(new AdRequest.Builder());
        Preconditions.checkNotNull(this.application, "Context cannot be null.");
        // The request is started with the application as context and the callback above to receive
        // the result.
        new zzbab(this.application, request.a, this.loadCallback).a();
    }

    public final void showAdIfAvailable() {
        // In either case it logs, calls loadAd and returns without showing; loadAd itself returns
        // at once if an ad is still held.
        if (isShowingAd || this.appOpenAd == null) {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
            return;
        }
        Log.d(LOG_TAG, "Will show ad.");
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public final void onAdDismissedFullScreenContent() {
                // This must be cleared before loadAd, or loadAd would return early and no new ad
                // would be fetched.
                appOpenAd = null;
                isShowingAd = false;
                loadAd();
                if (Splash_Activity.openMainAfterAd) {
                    // The static flag is reset first, so a later dismissal cannot reopen
                    // MainActivity.
                    Splash_Activity.openMainAfterAd = false;
                    Splash_Activity splash = splashActivity;
                    if (splash != null) {
                        splash.startActivity(new Intent(splash, MainActivity.class));
                        splash.finish();
                    }
                }
                // Forgetting the splash after every dismissal stops later loads from being shown
                // at once by onAdLoaded.
                if (splashActivity != null) {
                    splashActivity = null;
                }
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError adError) {
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        };
        // The callback is attached before show so that the shown and dismissed events reach it.
        this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        // currentActivity is whichever activity last started or resumed; it is null once that
        // activity is destroyed.
        this.appOpenAd.show(this.currentActivity);
    }

    // Ads are only shown when the app was installed from Google Play.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        ArrayList arrayList = new ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        String installerPackageName = this.application.getPackageManager().getInstallerPackageName(this.application.getPackageName());
        // For example, a null installer name returns here, as does any name not in the list, and
        // no load is started either.
        if (!(installerPackageName != null && arrayList.contains(installerPackageName))) {
            return;
        }
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the destroyed activity is forgotten; a splash destroyed after the menu resumed
        // leaves the menu as the current activity.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
        if (this.splashActivity == activity) {
            this.splashActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Both start and resume set this field, so the activity that most recently started or
        // resumed is the target.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
        // The splash is remembered so that a late-arriving ad and the dismissal handler can act on
        // it.
        if (activity instanceof Splash_Activity) {
            this.splashActivity = (Splash_Activity) activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
