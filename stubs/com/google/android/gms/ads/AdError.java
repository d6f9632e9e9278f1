// Stand-in for Google Mobile Ads' AdError (not available here): getMessage() is the message.
package com.google.android.gms.ads;

public class AdError {
    /**
     * Never set here, so getMessage() gives null, unlike Google's AdError.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
