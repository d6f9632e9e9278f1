/*
 * Click listener that casts its target by kind and acts on it: kind 0 shows a pending interstitial
 * from the AdManager singleton on the splash screen and navigates when none is loaded, 2 runs a
 * Runnable, 3 collapses a Toolbar's action view, and any other kind performs a Preference click.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.aldenex.unitcoverter.Splash_Activity;

import ads.AdContentCallback;
import ads.AdEventListener;
import ads.AdManager;

/**
 * Kind selects the target type: 0 Splash_Activity, 1 an alert's button handler (an empty case:
 * its state is AlertController's own), 2 Runnable, 3 Toolbar, otherwise Preference.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                Splash_Activity activity = (Splash_Activity) target;
                AdManager adManager = AdManager.getInstance();
                // A kind 1 step leaves the splash screen for the next activity; it is handed to
                // the ad callback or, with no ad, called directly.
                SplashStep step = new SplashStep(activity, 1);
                InterstitialAd ad = adManager.interstitialAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new AdContentCallback(adManager, step, activity));
                    // The shared field is read and null-checked again before each further use
                    // rather than reusing the first reference.
                    InterstitialAd ad1 = adManager.interstitialAd;
                    if (ad1 != null) {
                        ad1.setOnPaidEventListener(new AdEventListener(0, adManager));
                    }
                    InterstitialAd ad2 = adManager.interstitialAd;
                    if (ad2 != null) {
                        ad2.show(activity);
                    }
                } else {
                    // No ad loaded: continue straight away.
                    step.navigateNext();
                }
                break;
            }
            case 1:
                break;
            case 2:
                ((Runnable) target).run();
                break;
            case 3:
                ((Toolbar) target).collapseActionView();
                break;
            default:
                ((Preference) target).performClick();
                break;
        }
    }
}
