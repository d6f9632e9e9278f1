// Stand-in for Google Mobile Ads' LoadAdError (not available here): an AdError.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
