// Stand-in for Google Mobile Ads' internal app-open ad loader (not available here): a() starts no load and never
// calls the callback, so no app-open ad is ever shown.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class zzbab {
    public zzbab(Context context, Object request, AppOpenAd.AppOpenAdLoadCallback callback) {
    }

    public void a() {
    }
}
