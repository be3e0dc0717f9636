/*
 * Ad listener for the splash screen. When a() runs it shows the ad and schedules the main screen
 * after 7000. Any load failure schedules it after 3000 instead. When b() runs it starts the main
 * screen at once, unless mainStarted is already set.
 */
package com.evvinor.classicmovie;

class SplashAdListener extends com.google.android.gms.ads.AdListener {

    final SplashActivity splashActivity;

    SplashAdListener(SplashActivity activity) {

        this.splashActivity = activity;
    }

    @Override
    public void a() {
        splashActivity.showAd();
        splashActivity.scheduleStart(7000);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        switch (errorCode) {
            default:
                splashActivity.scheduleStart(3000);
                break;
        }
    }

    @Override
    public void b() {

        // The flag makes sure this path starts the main screen only once. It is also set when
        // StartMainRunnable opens MainActivity, so this check skips the start if that has already
        // happened.
        if (splashActivity.mainStarted == false) {
            splashActivity.mainStarted = true;
            splashActivity.startMain();
        }
    }
}
