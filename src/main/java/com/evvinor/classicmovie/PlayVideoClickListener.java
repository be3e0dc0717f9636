package com.evvinor.classicmovie;

import android.content.DialogInterface;

class PlayVideoClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final String videoId;
    final String videoTitle;

    PlayVideoClickListener(MainActivity activity, String videoId, String videoTitle) {
        this.activity = activity;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            // The id travels through a static field, so it is set before the launch. The launch
            // uses MainActivity.instance, not the stored activity.
            YplayActivity.videoUrl = this.videoId;
            MainActivity.launchActivity(MainActivity.instance, YplayActivity.class);
            // Runs only if the launch did not throw.
            this.activity.recordPlay(this.videoTitle, this.videoId);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
