package com.evvinor.classicmovie.yplay;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView player that PlayerCallbackHolder and YoutubeWebViewClient report to.
 */
public class YoutubePlayerView extends WebView {

    ProgressListener progressListener;

    public YoutubePlayerView(Context context) {
        super(context);
    }
}
