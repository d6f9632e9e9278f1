// Stand-in for Google Mobile Ads' AdRequest (not available here): carries no targeting; no ad is ever requested.
package com.google.android.gms.ads;

public class AdRequest {
    public final Object a;

    public AdRequest(Builder builder) {
        this.a = builder;
    }

    public static class Builder {
    }
}
