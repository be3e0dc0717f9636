/*
 * Runnable that shows the permission-denied message as a short toast and then finishes the splash
 * activity.
 */
package com.evvinor.classicmovie;

import android.widget.Toast;

class PermissionDeniedRunnable implements Runnable {

    final SplashActivity activity;

    PermissionDeniedRunnable(SplashActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        Toast.makeText(activity, R.string.perm_denied_exit, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
