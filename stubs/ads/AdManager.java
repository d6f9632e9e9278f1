// Stand-in for AdManageKit's AdManager (not available here): it never loads an interstitial, so interstitialAd
// stays null and the splash goes on at once.
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManager {
    private static final AdManager instance = new AdManager();

    public InterstitialAd interstitialAd;

    public static AdManager getInstance() {
        return instance;
    }
}
