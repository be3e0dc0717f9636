/*
 * Exercises the YouTube player screen: reaching it from a list row, the query string its
 * parameters build, and the two ways setup fails when the YouTube package is missing or unsigned.
 * installYoutube registers a package with Robolectric's package manager, with or without a
 * signature, and the tests vary it before building YplayActivity. screenText reads the first child
 * inside youtube_view, which the tests compare with the video id taken from the url. The class
 * does not extend ServerTest: only the row test starts a stub server, and the other tests set the
 * static YplayActivity.videoUrl and build the activity directly.
 */
package com.evvinor.classicmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evvinor.classicmovie.yplay.PlayerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The player screen and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Registers a package under YouTube's package name. signed adds one signature; unsigned leaves
     * signatures null, which the last test shows ends in the SERVICE_INVALID toast.
     */
    static void installYoutube(boolean signed) {
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        if (signed) {
            youtube.signatures = new Signature[] {new Signature("0102")};
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
    }

    /**
     * Expects the player to have placed a TextView as youtube_view's first child; any other child
     * type makes the cast throw.
     */
    static String screenText(YplayActivity player) {
        return ((TextView) ((ViewGroup) player.findViewById(R.id.youtube_view)).getChildAt(0)).getText().toString();
    }

    @Test
    public void aRowPlaysItsVideoOnThePlayerScreen() throws Exception {
        // The finally block stops this server even when an assertion fails, since nothing else
        // here stops it.
        StubServer server = AppStart.startServer(0);
        try {
            AppStart.installApp();
            installYoutube(true);
            MainActivity main = AppStart.launchToMain();
            shadowOf((ConnectivityManager) main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            main.viewPager.setCurrentItem(1);
            // Idling lets the pager attach the second tab's fragment, so getView on the next line
            // has a view to search.
            shadowOf(Looper.getMainLooper()).idle();
            ExpandableListView tab2 = ((MainPagerAdapter) main.viewPager.getAdapter()).getItem(1).getView().findViewById(R.id.listMovieList);
            // Group 2 is a movie row, not an ad: RulesTest shows ad rows only at every seventh
            // position, so positions 0 to 5 hold movies.
            Movie movie = (Movie) tab2.getExpandableListAdapter().getGroup(2);
            // No recycled view is passed, so a fresh row is built; clicking its title starts the
            // player.
            View row = tab2.getExpandableListAdapter().getGroupView(2, false, null, tab2);
            row.findViewById(R.id.txtTitle).performClick();
            YplayActivity player = AppStart.follow(main, YplayActivity.class);
            // The expected text is the part of the url after "v="; for a url ending in watch?v=abc
            // it is "▶ YouTube: abc".
            assertEquals("▶ YouTube: " + movie.url.substring(movie.url.indexOf("v=") + 2), screenText(player));
        } finally {
            server.stop();
        }
    }

    @Test
    public void playerParametersBuildTheQuery() {
        assertTrue(new PlayerParameters().toString().endsWith("&volume=100&playbackQuality=medium"));
    }

    @Test
    public void missingYoutubeShowsTheRecoveryDialogAndRetriesAfterIt() {
        // No YouTube package is installed in this test, so setup shows the recovery dialog instead
        // of playing. videoUrl is static and must be set before the activity is built.
        YplayActivity.videoUrl = "https://www.youtube.com/watch?v=cmKoMovie03";
        YplayActivity player = Robolectric.buildActivity(YplayActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing starts the store page for YouTube for a result with request code 1; the test
        // later returns RESULT_OK for that same intent.
        ShadowActivity.IntentForResult store = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(1, store.requestCode);
        assertEquals("market://details?id=com.google.android.youtube", store.intent.getDataString());

        // Installing the signed package before the result comes back lets the retry that follows
        // the result succeed and show the video id.
        installYoutube(true);
        shadowOf(player).receiveResult(store.intent, Activity.RESULT_OK, null);
        assertEquals("▶ YouTube: cmKoMovie03", screenText(player));
    }

    @Test
    public void aNonRecoverableErrorShowsTheErrorToast() {
        installYoutube(false);
        YplayActivity.videoUrl = "https://www.youtube.com/watch?v=cmKoMovie03";
        YplayActivity player = Robolectric.buildActivity(YplayActivity.class).setup().get();
        // The error text is the error_player string formatted with the reason name, and no dialog
        // appears, which sets this path apart from the missing-package one.
        assertEquals(player.getString(R.string.error_player, "SERVICE_INVALID"), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
