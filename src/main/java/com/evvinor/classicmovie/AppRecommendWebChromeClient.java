/*
 * Connects a WebView's page events to the host activity. Every JavaScript console message is
 * printed to standard output. Each geolocation request from a page becomes an OK/Cancel dialog on
 * the activity. OK grants access, while Cancel and dismissal both refuse, and each path answers
 * the WebView's callback.
 */
package com.evvinor.classicmovie;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

class AppRecommendWebChromeClient extends WebChromeClient {
    /**
     * Used as the dialog's context, so the location prompt appears over this activity's window.
     */
    final AppRecommendActivity activity;

    AppRecommendWebChromeClient(final AppRecommendActivity activity) {
            this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
            // Every console message gets the same "JS err" prefix whatever its level, so warnings
            // and plain logs are labelled this way too. The text ends with the line number and
            // source id the WebView reports.
            String message = "JS err: " + cm.message() + " -- From line "
                            + cm.lineNumber() + " of "
                            + cm.sourceId();

            System.out.println(message);

            // The base class's result is passed back unchanged, so this print adds to the default
            // handling rather than replacing it.
            return super.onConsoleMessage(cm);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin,
                    final GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // The third argument of each invoke is false, which asks the WebView not to remember
            // the answer. The same origin is therefore prompted again on its next request.
            new AlertDialog.Builder(activity)
                            .setMessage(origin + " wants to use your location.")
                            .setPositiveButton(android.R.string.ok,
                                            new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                            // Grants location access to this one origin.
                                                            callback.invoke(origin, true, false);
                                                    }
                                            })
                            .setNegativeButton(android.R.string.cancel,
                                            new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                            callback.invoke(origin, false, false);
                                                    }
                                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                            // Dismissing with back, or by touching outside the
                                            // dialog, counts as a refusal, so a dismissed prompt
                                            // still sends an answer to the page.
                                            callback.invoke(origin, false, false);
                                    }
                            })
                            .show();
    }
}
