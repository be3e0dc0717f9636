/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (the ad SDK is not served): carries nothing,
 * since no ad network is reached.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
