/*
 * Settings screen. It looks up its buttons when created and has public click methods that show the
 * service terms, start sharing, open the error report through MainActivity.instance, or close the
 * screen. The static showServiceTerms shows the terms from a bundled HTML asset in a WebView
 * dialog, with labels chosen from the device locale, and other screens can call it with any
 * Context.
 */
package com.evvinor.classicmovie;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.Locale;

public class SettingsActivity extends android.support.v7.app.AppCompatActivity {

    private static final String TAG = "SettingsActivity";

    RelativeLayout layConfig;
    Button recommendButton;
    Button passwordResetButton;
    Button questionButton;
    Button cheeringButton;
    Button serviceTermsButton;

    public static void showServiceTerms(Context context) {

        // The one-argument form passes canCancel true.
        showServiceTerms( context, true);
    }

    public static void showServiceTerms(Context context, boolean canCancel) {

        try {

            String title = "Service Terms";
            String okTitle = "Confirm";
            String country = Locale.getDefault().getCountry();
            // Uses Korean labels when the default locale's country contains KR. For example, ko_KR
            // gives the Korean title, and en_US falls through to the English labels.
            if (country.contains("KR")) {
                okTitle = "확인";
                title = "서비스 약관";
            }
            else {
                // canCancel changes only this label, from Confirm to OK. The dialog is never
                // cancelable either way.
                if (!canCancel) {
                    okTitle = "OK";
                }
            }

            WebView webView = new WebView(context);
            webView.getSettings().setUseWideViewPort(true);
            // Loads the terms from the app's bundled assets, so no network is needed.
            webView.loadUrl("file:///android_asset/ClassicMovie_ServiceTerms.html");

            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
            // Closing is only possible with the positive button, because back presses and outside
            // taps are disabled.
            builder.setView(webView)
                    .setCancelable( false)
                    .setPositiveButton(okTitle, new DismissClickListener());

            android.support.v7.app.AlertDialog alertDialog = builder.create();
            alertDialog.setTitle(title);
            alertDialog.setIcon(R.drawable.ic_launcher);
            alertDialog.show();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void btnServiceTerms_click(View view) {

        // Passes false, so outside Korea the button reads OK.
        showServiceTerms( SettingsActivity.this, false);
    }

    public void btnRecommend_click(View view) {

        MainActivity.instance.shareRecommendation();
    }

    public void btnQuestion_click(View view) {

        MainActivity.instance.openErrorReport();
    }

    public void btnDone_click(View view) {

        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // The buttons are found once here and kept for the life of the activity.
        layConfig = (RelativeLayout)findViewById(R.id.layConfig);

        recommendButton = (Button)findViewById(R.id.btnRecommend);
        passwordResetButton = (Button)findViewById(R.id.btnPasswdReset);
        questionButton = (Button)findViewById(R.id.btnQuestion);
        cheeringButton = (Button)findViewById(R.id.btnCheering);

        serviceTermsButton = (Button)findViewById(R.id.btnServiceTerms);
    }

    @Override
    public void onResume() {

        super.onResume();
    }
}
