package com.evvinor.classicmovie;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Launcher: shows the loading images and an ad, then starts MainActivity. On the first run the
 * permissions and terms screen answers first, and main stays blocked until it has.
 */
public class SplashActivity extends android.support.v7.app.AppCompatActivity {

    static final int REQUEST_TERMS = 1;

    boolean mainBlocked = false;
    boolean mainStarted = false;
    AdView adView;
    private final Handler handler = new Handler();
    private final StartMainRunnable startMainRunnable = new StartMainRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        adView = (AdView) findViewById(R.id.splash_adView);
        adView.setAdListener(new SplashAdListener(this));
        if (!new PrefsManager(this).getBoolean("agreed", false)) {
            mainBlocked = true;
            startActivityForResult(new Intent(this, PermissionsTermsActivity.class), REQUEST_TERMS);
        }
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TERMS) {
            return;
        }
        if (resultCode == RESULT_OK) {
            new PrefsManager(this).putBoolean("agreed", true);
            mainBlocked = false;
            scheduleStart(3000);
        } else {
            new PermissionDeniedRunnable(this).run();
        }
    }

    /** Shows the ad that has loaded. */
    void showAd() {
        adView.setVisibility(View.VISIBLE);
    }

    /** Replaces any pending start, so main is started once. */
    void scheduleStart(int delayMillis) {
        handler.removeCallbacks(startMainRunnable);
        handler.postDelayed(startMainRunnable, delayMillis);
    }

    void startMain() {
        handler.removeCallbacks(startMainRunnable);
        startMainRunnable.run();
    }
}
