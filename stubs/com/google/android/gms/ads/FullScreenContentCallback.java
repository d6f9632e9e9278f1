// Stand-in for Google Mobile Ads' FullScreenContentCallback (not available here): both member sets the app overrides
// (a() dismissed, b() failed to show, c() showed, and the named ones), all empty; with no ad none is ever called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
