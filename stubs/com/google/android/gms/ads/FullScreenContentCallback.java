// Stand-in for Google Mobile Ads' FullScreenContentCallback (not available here): the members the app overrides, all
// empty; with no ad none is ever called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
