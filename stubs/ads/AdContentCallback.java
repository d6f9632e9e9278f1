// Stand-in for AdManageKit's full-screen callback of a shown interstitial (not available here); with no ad it is
// never called.
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdContentCallback extends FullScreenContentCallback {
    public AdContentCallback(AdManager adManager, Object step, Object activity) {
    }
}
