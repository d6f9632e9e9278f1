// Stand-in for AdManageKit's paid-event listener of a shown interstitial (not available here); with no ad it is
// never called.
package ads;

import com.google.android.gms.ads.OnPaidEventListener;

public final class AdEventListener implements OnPaidEventListener {
    public AdEventListener(int kind, AdManager adManager) {
    }
}
