/*
 * Full-screen content callback for an interstitial ad shown by MainActivity: when the ad appears
 * it clears the activity's interstitialAd field, and when the ad is dismissed it switches the
 * activity to a tab chosen by the constructor's kind.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.aldenex.unitcoverter.MainActivity;

/**
 * Kind picks the tab shown after the ad closes: 0 units, 1 tools, 2 math, anything else
 * finance.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final int kind;
    public final MainActivity activity;

    public AdDismissCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // All four branches do the same thing, so kind has no effect until dismissal.
        switch(kind) {
            case 0:
                activity.interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 1:
                activity.interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 2:
                activity.interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                activity.interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Kind maps to showSection's argument directly for 0, 1 and 2; any other value, such as 7
        // or -1, gives 3.
        switch(kind) {
            case 0:
                Log.d("TAG", "The ad was dismissed.");
                activity.showSection(0);
                break;
            case 1:
                Log.d("TAG", "The ad was dismissed.");
                activity.showSection(1);
                break;
            case 2:
                Log.d("TAG", "The ad was dismissed.");
                activity.showSection(2);
                break;
            default:
                Log.d("TAG", "The ad was dismissed.");
                activity.showSection(3);
                break;
        }
    }
}
