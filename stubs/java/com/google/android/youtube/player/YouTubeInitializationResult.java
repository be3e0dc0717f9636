/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the API is not
 * served). SERVICE_MISSING (no YouTube app) is user-recoverable: its dialog sends the user to the
 * app's store page with startActivityForResult. SERVICE_INVALID (an app under YouTube's package
 * name with no signature) is not.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    SERVICE_MISSING(true),
    SERVICE_INVALID(false);

    private final boolean recoverable;

    YouTubeInitializationResult(boolean recoverable) {
        this.recoverable = recoverable;
    }

    public boolean isUserRecoverableError() {
        return recoverable;
    }

    public Dialog getErrorDialog(final Activity activity, final int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube app is missing on this device.")
                .setPositiveButton("Get YouTube", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + YouTubePlayerView.YOUTUBE_PACKAGE)), requestCode);
                    }
                })
                .create();
    }
}
