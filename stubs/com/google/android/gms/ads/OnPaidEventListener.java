// Stand-in for Google Mobile Ads' OnPaidEventListener (not available here).
package com.google.android.gms.ads;

/**
 * Declares no onPaidEvent method, unlike Google's interface.
 */
public interface OnPaidEventListener {
}
