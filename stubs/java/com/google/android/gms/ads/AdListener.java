/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (the ad SDK is not served), under the short
 * names the app overrides: a() when an ad has loaded, b() when it is closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void b() {
    }
}
