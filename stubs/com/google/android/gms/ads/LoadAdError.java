// Stand-in for Google Mobile Ads' LoadAdError (not available here): b is the message.
package com.google.android.gms.ads;

public class LoadAdError {
    public String b;
}
