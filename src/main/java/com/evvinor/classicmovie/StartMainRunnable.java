/*
 * Scheduled step that moves from the splash screen to MainActivity, unless mainBlocked is set on
 * the splash activity.
 */
package com.evvinor.classicmovie;

import android.content.Intent;

class StartMainRunnable implements Runnable {

    final SplashActivity activity;

    StartMainRunnable(SplashActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        // While mainBlocked is true, this run does nothing and nothing is rescheduled here.
        if (!activity.mainBlocked) {

            activity.mainStarted = true;
            Intent intent = new Intent(activity.getBaseContext(), MainActivity.class);

            // CLEAR_TOP clears any activities above an existing MainActivity. The splash activity
            // then finishes itself.
            intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
