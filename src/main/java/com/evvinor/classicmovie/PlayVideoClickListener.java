package com.evvinor.classicmovie;

import android.content.DialogInterface;

class PlayVideoClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final String videoUrl;
    final String movieId;

    PlayVideoClickListener(MainActivity activity, String videoUrl, String movieId) {
        this.activity = activity;
        this.videoUrl = videoUrl;
        this.movieId = movieId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            // The URL travels through a static field, so it is set before the launch. The launch
            // uses MainActivity.instance, not the stored activity.
            YplayActivity.videoUrl = this.videoUrl;
            MainActivity.launchActivity(MainActivity.instance, YplayActivity.class);
            // Runs only if the launch did not throw.
            this.activity.recordPlay(this.movieId, this.videoUrl);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
