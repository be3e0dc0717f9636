/*
 * Drives the question form, the settings screen and the app recommendation web page through
 * Robolectric, against the stub server that ServerTest starts before each test and stops after it.
 * The ask helper opens the question form from the side menu, fills its three fields and sends. The
 * first test checks both the server's record and the result toast, then sends again with the
 * server stopped. The settings test reaches SettingsActivity through the toolbar's search item and
 * clicks each button in turn. The recommendation test calls the page's WebChromeClient directly,
 * capturing standard output for console lines and collecting the answers from three geolocation
 * dialogs.
 */
package com.evvinor.classicmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The question screen, the settings screen, the app recommendation page. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest extends ServerTest {


    /**
     * Opens the question screen from the navigation drawer's sideErrRpt item, fills client id,
     * item id and type from fields[0], fields[1] and fields[2] in that order, then presses send.
     * fields must hold at least three strings or the indexing throws. The screen is returned so
     * callers can check that it finished.
     */
    static QuestionActivity ask(MainActivity main, String... fields) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.sideErrRpt, 0);
        QuestionActivity question = AppStart.follow(main, QuestionActivity.class);
        ((EditText) question.findViewById(R.id.editClientId)).setText(fields[0]);
        ((EditText) question.findViewById(R.id.editItemId)).setText(fields[1]);
        ((EditText) question.findViewById(R.id.editType)).setText(fields[2]);
        question.findViewById(R.id.btnSend).performClick();
        return question;
    }

    @Test
    public void aQuestionReachesTheServerAndItsAnswerIsShown() throws Exception {
        MainActivity main = AppStart.launchToMain();
        QuestionActivity question = ask(main, "a", "b", "c");
        assertTrue(question.isFinishing());
        // The answer arrives after the form has already closed, so waitFor polls until the toast
        // holding the sent fields a,b,c appears.
        AppStart.waitFor(() -> ShadowToast.showedToast("문의하기 결과 : 문의를 받았습니다: a,b,c"));
        // One send leaves exactly one record on the server, kept as the three fields joined by
        // commas.
        assertEquals("[a,b,c]", server.questions.toString());

        // With the server stopped, the same send path has to put the connection error text in the
        // toast instead of an answer.
        server.stop();
        ask(main, "d", "e", "f");
        AppStart.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
    }

    @Test
    public void theSearchItemOpensSettingsWhoseButtonsDoWhatTheySay() throws Exception {
        MainActivity main = AppStart.launchToMain();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // Performing the search action must both expand its action view, as asserted next, and
        // lead on to SettingsActivity.
        menu.performIdentifierAction(R.id.action_search, 0);
        assertTrue(menu.findItem(R.id.action_search).isActionViewExpanded());
        SettingsActivity settings = AppStart.follow(main, SettingsActivity.class);

        settings.findViewById(R.id.btnServiceTerms).performClick();
        // The terms dialog is the support-library AlertDialog, unlike the platform AlertDialog
        // cast in the recommendation test.
        android.support.v7.app.AlertDialog terms = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled before checking, so any dismissal posted to it has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(terms.isShowing());

        settings.findViewById(R.id.btnRecommend).performClick();
        // Each getNextStartedActivity call consumes one recorded start, so these two checks read
        // the chooser and then the question screen, in click order.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        settings.findViewById(R.id.btnQuestion).performClick();
        assertEquals(QuestionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.btnDone).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void appRecommendPageLogsConsoleLinesAndAsksBeforeLocation() {
        // setup runs create through resume, so the web view has already loaded its page and
        // received its chrome client before either is read.
        AppRecommendActivity page = Robolectric.buildActivity(AppRecommendActivity.class).setup().get();
        WebView web = page.webView;
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", shadowOf(web).getLastLoadedUrl());
        AppRecommendWebChromeClient client = (AppRecommendWebChromeClient) shadowOf(web).getWebChromeClient();

        // System.out is swapped for a buffer only around the one call and restored in finally, so
        // a failing call cannot leave later output going into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            client.onConsoleMessage(new ConsoleMessage("boom", "app.js", 7, ConsoleMessage.MessageLevel.ERROR));
        } finally {
            System.setOut(out);
        }
        // The message, line number and source id are combined as "JS err: <message> -- From line
        // <n> of <source>"; trim drops the line ending.
        assertEquals("JS err: boom -- From line 7 of app.js", printed.toString().trim());

        final List<String> answers = new ArrayList<>();
        // Each invoke is recorded as origin, allow and retain, so the list follows the order of
        // the three prompts.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
        // Each prompt shows a platform AlertDialog. Positive allows, negative denies, and a
        // cancelled dialog also denies; retain is false in all three cases.
        client.onGeolocationPermissionsShowPrompt("https://a.test", callback);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        client.onGeolocationPermissionsShowPrompt("https://b.test", callback);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        client.onGeolocationPermissionsShowPrompt("https://c.test", callback);
        ShadowDialog.getLatestDialog().cancel();
        // The cancel notification reaches its listener through the main looper, so the looper must
        // be idled before the third answer is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[https://a.test true false, https://b.test false false, https://c.test false false]", answers.toString());
    }
}
