/*
 * Opens a WebView as the whole screen, with JavaScript on and an AppRecommendWebChromeClient bound
 * to this activity, and loads the developer's store page into it.
 */
package com.evvinor.classicmovie;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the developer's app page in a WebView.
 */
public class AppRecommendActivity extends Activity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new AppRecommendWebChromeClient(this));
        // The WebView itself becomes the content view, so no layout resource is involved.
        setContentView(webView);
        webView.loadUrl("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
    }
}
