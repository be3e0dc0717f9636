/*
 * WebView client for the player page. It logs when a page finishes loading and sends every
 * navigation to an ACTION_VIEW intent, started from the activity only if that activity is still
 * reachable.
 */
package com.evvinor.classicmovie.yplay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

class YoutubeWebViewClient extends WebViewClient {
    final YoutubePlayerView playerView;
    /**
     * Held weakly so the client does not keep the activity in memory, which means get may return
     * null later.
     */
    protected WeakReference activityRef;

    public YoutubeWebViewClient(YoutubePlayerView owner, Activity activity) {
        super();
        this.playerView = owner;
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.log("onPageFinished()");
    }

    // links are opened outside the WebView
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            Activity activity = (Activity)this.activityRef.get();
            if(activity != null) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } catch (RuntimeException rte) {
            // failures to open the link are ignored
        }

        // Returning true in every case stops the WebView from loading the URL itself, even when no
        // activity was available or starting the intent failed.
        return true;
    }
}
