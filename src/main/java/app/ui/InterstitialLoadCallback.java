/*
 * Load callback that stores a freshly loaded interstitial ad into its target's interstitialAd
 * field, or sets that field to null when loading fails, so the target holds either a ready ad or
 * null. Kind 0 targets MainActivity; any other kind targets CategoryAdapter.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.aldenex.unitcoverter.MainActivity;

import converter.menu.CategoryAdapter;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Object target;
    public final int kind;

    /**
     * Target must be of the type that kind selects, or the cast throws when the SDK invokes a
     * callback.
     */
    public InterstitialLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch(kind) {
            case 0:
                ((MainActivity) target).interstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                break;
            default:
                ((CategoryAdapter) target).interstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error message is logged before the field is cleared; nothing retries the load here.
        switch(kind) {
            case 0:
                Log.i("TAG", loadAdError.getMessage());
                ((MainActivity) target).interstitialAd = null;
                break;
            default:
                Log.i("TAG", loadAdError.getMessage());
                ((CategoryAdapter) target).interstitialAd = null;
                break;
        }
    }
}
