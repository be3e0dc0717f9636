/*
 * Drives the main screen end to end under Robolectric against the stub server. Each test begins
 * from a fresh launch through AppStart.launchToMain with the retry counter reset. It reaches a tab
 * through list, which selects the page and idles the looper before fetching the tab's
 * ExpandableListView. Rows are built straight from the adapter, and titles turns null groups into
 * "[ad]" so expected lists show the ad slot. Tests that check saved state call restart, and
 * startedClass reads started intents off the application's queue.
 */
package com.evvinor.classicmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The main screen reached from the launcher, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ServerTest {

    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // retryCount is static, so it is set to 0 before each launch instead of relying on a new
        // activity instance.
        MainActivity.retryCount = 0;
        // launchToMain returns only after movielist.json exists, so every test starts with the
        // list loaded.
        main = AppStart.launchToMain();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app again from the launcher, as a user does, once the list has loaded. */
    MainActivity restart() throws InterruptedException {
        main.finish();
        final MainActivity again = AppStart.launchMain();
        // The wait is on otvList, not on the cache file. The earlier start already wrote that
        // file, so waiting on it would end at once.
        AppStart.waitFor(() -> again.otvList != null && !again.otvList.isEmpty());
        return again;
    }

    ExpandableListView list(MainActivity activity, int tab) {
        activity.viewPager.setCurrentItem(tab);
        // Idling after the page change lets the pager create the page before its view and list are
        // read.
        idle();
        return ((MainPagerAdapter) activity.viewPager.getAdapter()).getItem(tab).getView().findViewById(R.id.listMovieList);
    }

    static View row(ExpandableListView list, int position) {
        // Passing null as the view to reuse asks the adapter for a newly built row rather than one
        // the list has laid out.
        return list.getExpandableListAdapter().getGroupView(position, false, null, list);
    }

    static List<String> titles(ExpandableListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            Movie movie = (Movie) list.getExpandableListAdapter().getGroup(i);
            // The adapter returns null for the ad row, so it appears as "[ad]". Every other group
            // is cast to Movie.
            titles.add(movie == null ? "[ad]" : movie.title);
        }
        return titles;
    }

    static String startedClass() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue, so each call reads the next
        // start. An intent with no component, such as a chooser, is reported by its action, and an
        // empty queue gives null.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    void setNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected one of the given type, so the play paths see Wi-Fi
        // or mobile.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void listFillsTheTabsByTypeWithAnAdRowAfterSixAndIsCached() throws Exception {
        ExpandableListView tab1 = list(main, 0);
        // Index 6 is the ad row, so six movies come before it and the eighth movie follows it.
        assertEquals(Arrays.asList("마부", "바보들의 행진", "별들의 고향", "영자의 전성시대", "오발탄", "자유부인", "[ad]", "하녀"), titles(tab1));
        View ad = row(tab1, 6);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.layAdView).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.layMovieView).getVisibility());
        assertEquals("닥터 지바고", titles(list(main, 1)).get(0));
        assertEquals(7, titles(list(main, 2)).size());
        for (Object movie : main.otvList) {
            assertEquals("otv", ((Movie) movie).mtype);
        }
        String cached = new String(Files.readAllBytes(new File(main.getFilesDir(), "movielist.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(cached.startsWith("{\"Frest\":{\"body\":["));
        // The saved text is parsed again and must yield 19, so the cache holds what was fetched.
        assertEquals(19, main.parseMovieList(cached));
    }

    @Test
    public void unreachableServerRetriesOnceThenShowsTheCachedList() throws Exception {
        // With the server stopped, the relaunch cannot fetch the list. It falls back to
        // movielist.json, which the launch in setUp wrote.
        server.stop();
        final MainActivity again = AppStart.launchMain();
        AppStart.waitFor(() -> ShadowToast.showedToast("서버와의 통신 에러로 캐쉬에서 영화리스트를 읽었습니다!"));
        assertTrue(ShadowToast.showedToast("서버에서 데이터를 가져오는 중입니다.\n잠시 기다려 주십시오..."));
        assertEquals(7, again.movieList.size());
        List<String> rows = titles(list(again, 0));
        assertEquals("[ad]", rows.get(6));
        // containsAll is used because the order of the cached list is not asserted, only that the
        // ad stays at index 6.
        assertTrue(rows.containsAll(Arrays.asList("하녀", "오발탄", "마부", "자유부인", "별들의 고향", "바보들의 행진", "영자의 전성시대")));
        assertEquals(0, MainActivity.retryCount);
        assertFalse(MainActivity.initialized);
    }

    @Test
    public void postersComeFromTheAssetsElseFromTheServer() throws Exception {
        ExpandableListView tab1 = list(main, 0);
        ImageView fromAssets = row(tab1, 7).findViewById(R.id.ivPoster);
        assertNotNull(fromAssets.getDrawable());
        ImageView fromServer = row(tab1, 0).findViewById(R.id.ivPoster);
        // The row-7 poster is drawn at once from the assets. The row-0 poster starts empty and
        // appears only after a download from the server, hence the wait.
        assertNull(fromServer.getDrawable());
        AppStart.waitFor(() -> fromServer.getDrawable() != null);
    }

    @Test
    public void sortButtonsOrderTheRowsAndTurnBlue() {
        ExpandableListView tab1 = list(main, 0);
        View tab = (View) tab1.getParent();
        Button byClicks = tab.findViewById(R.id.btnSortClicks);
        Button byTime = tab.findViewById(R.id.btnSortTime);
        Button byName = tab.findViewById(R.id.btnSortName);
        // Each sort button reorders the tab, turns blue, and sets the button chosen before it back
        // to black. In every order the ad row stays at index 6.
        byClicks.performClick();
        assertEquals(Arrays.asList("자유부인", "바보들의 행진", "하녀", "오발탄", "마부", "별들의 고향", "[ad]", "영자의 전성시대"), titles(tab1));
        int blue = main.getResources().getColor(R.color.blue);
        assertEquals(blue, byClicks.getCurrentTextColor());
        assertEquals(Color.BLACK, byName.getCurrentTextColor());
        byTime.performClick();
        assertEquals(Arrays.asList("영자의 전성시대", "바보들의 행진", "별들의 고향", "자유부인", "마부", "오발탄", "[ad]", "하녀"), titles(tab1));
        assertEquals(blue, byTime.getCurrentTextColor());
        assertEquals(Color.BLACK, byClicks.getCurrentTextColor());
        byName.performClick();
        assertEquals(Arrays.asList("마부", "바보들의 행진", "별들의 고향", "영자의 전성시대", "오발탄", "자유부인", "[ad]", "하녀"), titles(tab1));
        assertEquals(blue, byName.getCurrentTextColor());
        assertEquals(Color.BLACK, byTime.getCurrentTextColor());
    }

    @Test
    public void searchFiltersTheSelectedTabAndAnEmptyQueryRestoresIt() {
        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // Typing without submitting already filters the list. An empty query brings back all eight
        // rows.
        search.setQuery("의", false);
        assertEquals(Arrays.asList("바보들의 행진", "별들의 고향", "영자의 전성시대"), titles(list(main, 0)));
        search.setQuery("", false);
        assertEquals(8, titles(list(main, 0)).size());

        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        // With tab 2 selected the query filters only that tab, and tab 0 keeps its eight rows.
        search.setQuery("사", false);
        assertEquals(Arrays.asList("사랑이 뭐길래", "수사반장"), titles(list(main, 2)));
        assertEquals(8, titles(list(main, 0)).size());
    }

    @Test
    public void favoritesAreAddedRemovedAndKeptAcrossStarts() throws Exception {
        ExpandableListView tab1 = list(main, 0);
        View first = row(tab1, 0);
        // Tapping the favour image relabels that row and opens a dialog. The test closes the
        // dialog with its positive button before tapping again.
        first.findViewById(R.id.rowImgFavor).performClick();
        assertEquals(main.getString(R.string.favored), ((TextView) first.findViewById(R.id.btnRowFavor)).getText().toString());
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Unlike row, getChildAt reads the row the list itself laid out.
        View second = tab1.getChildAt(1);
        second.findViewById(R.id.rowImgFavor).performClick();
        assertEquals(main.getString(R.string.favored), ((TextView) second.findViewById(R.id.btnRowFavor)).getText().toString());
        assertEquals(main.getString(R.string.favor_add), ((TextView) tab1.getChildAt(0).findViewById(R.id.btnRowFavor)).getText().toString());
        assertEquals(Arrays.asList("마부", "바보들의 행진"), titles(list(main, 3)));

        row(list(main, 3), 0).findViewById(R.id.rowImgFavor).performClick();
        assertEquals(Arrays.asList("바보들의 행진"), titles(list(main, 3)));
        // Removing a favorite from tab 3 also updates the favorlist preference, which restart
        // reads back.
        assertEquals("[6]", new PrefsManager(main).getString("favorlist", null));

        MainActivity again = restart();
        assertEquals(Arrays.asList("바보들의 행진"), titles(list(again, 3)));
        assertTrue(((Movie) again.movieList.get(5)).favored);
        assertFalse(((Movie) again.movieList.get(2)).favored);
    }

    @Test
    public void playingOnWifiOpensThePlayerAndPostsThePlay() throws Exception {
        setNetwork(ConnectivityManager.TYPE_WIFI);
        // On Wi-Fi a title tap starts the player at once and sets videoUrl. The play is then
        // posted to the server, and the test waits until the count for id 1 reaches 121.
        row(list(main, 0), 7).findViewById(R.id.txtTitle).performClick();
        assertEquals(YplayActivity.class.getName(), startedClass());
        assertEquals("https://www.youtube.com/watch?v=cmKoMovie01", YplayActivity.videoUrl);
        AppStart.waitFor(() -> server.clicks("1") == 121);

        ExpandableListView tab3 = list(main, 2);
        // A list item click is a second way to play, next to the title tap.
        tab3.performItemClick(row(tab3, 1), 1, 1);
        assertEquals(YplayActivity.class.getName(), startedClass());
        assertEquals("https://www.youtube.com/watch?v=cmOldTv0018", YplayActivity.videoUrl);
    }

    @Test
    public void offWifiThePlayAsksFirstAndOnlyOkPlays() throws Exception {
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        View poster = row(list(main, 1), 5).findViewById(R.id.ivPoster);
        poster.performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // On a mobile network the tap opens a warning first. Its negative button closes the dialog
        // and nothing is started, which the null from startedClass confirms.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(warning.isShowing());
        assertNull(startedClass());

        poster.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(YplayActivity.class.getName(), startedClass());
        assertEquals("https://www.youtube.com/watch?v=cmForeign08", YplayActivity.videoUrl);
        AppStart.waitFor(() -> server.clicks("8") == 301);
        assertEquals(Arrays.asList("카사블랑카"), titles(list(main, 4)));
    }

    @Test
    public void playHistoryIsListedAndKeptAcrossStarts() throws Exception {
        setNetwork(ConnectivityManager.TYPE_WIFI);
        row(list(main, 2), 0).findViewById(R.id.txtTitle).performClick();
        row(list(main, 0), 5).findViewById(R.id.txtTitle).performClick();
        // The same movie played twice still gives a single entry in tab 4.
        row(list(main, 0), 5).findViewById(R.id.txtTitle).performClick();
        assertEquals(Arrays.asList("모래시계", "자유부인"), titles(list(main, 4)));

        MainActivity again = restart();
        List<String> history = titles(list(again, 4));
        assertEquals(2, history.size());
        // After restart only membership is checked, not order.
        assertTrue(history.containsAll(Arrays.asList("모래시계", "자유부인")));
    }

    @Test
    public void sideMenuItemsOpenWhatTheyName() throws Exception {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs each item's handler as a tap would. Each check consumes the
        // intent it produced, so the next check sees its own.
        nav.getMenu().performIdentifierAction(R.id.sideCheering, 0);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.evvinor.classicmovie", store.getDataString());
        nav.getMenu().performIdentifierAction(R.id.sideRecommend, 0);
        assertEquals(Intent.ACTION_CHOOSER, startedClass());
        nav.getMenu().performIdentifierAction(R.id.sideErrRpt, 0);
        assertEquals(QuestionActivity.class.getName(), startedClass());
        nav.getMenu().performIdentifierAction(R.id.sideAppRecInst, 0);
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", shadowOf(main).getNextStartedActivity().getDataString());

        SwitchCompat wifiOnly = nav.getMenu().findItem(R.id.sideWifiOnly).getActionView().findViewById(R.id.idWifiOnly_switch);
        assertTrue(wifiOnly.isChecked());
        // The switch starts checked. Clicking it turns the static wifiOnly off, and checking it
        // again then firing the menu item turns it back on. The last click leaves it off, and
        // restart shows that off state was saved.
        wifiOnly.performClick();
        assertFalse(MainActivity.wifiOnly);
        wifiOnly.setChecked(true);
        nav.getMenu().performIdentifierAction(R.id.sideWifiOnly, 0);
        assertTrue(MainActivity.wifiOnly);
        wifiOnly.performClick();

        MainActivity again = restart();
        SwitchCompat restored = ((NavigationView) again.findViewById(R.id.nav_view)).getMenu().findItem(R.id.sideWifiOnly)
                .getActionView().findViewById(R.id.idWifiOnly_switch);
        assertFalse(restored.isChecked());
        assertFalse(MainActivity.wifiOnly);
    }

    @Test
    public void recommendSendsTheMessageToKakaoOrShowsItsError() {
        View recommend = row(list(main, 0), 7).findViewById(R.id.btnRowRecommend);
        recommend.performClick();
        // Without the com.kakao.talk package installed, the recommend button only shows an error
        // toast.
        assertEquals("카카오톡이 설치되어 있지 않습니다.", ShadowToast.getTextOfLatestToast());

        PackageInfo talk = new PackageInfo();
        talk.packageName = "com.kakao.talk";
        shadowOf(main.getPackageManager()).installPackage(talk);
        // Once the package is installed, the same button sends an intent aimed at that package.
        // The message embeds ApiClient.localBaseUrl, so its image link points at the stub server.
        recommend.performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.kakao.talk", sent.getPackage());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("'추말의 명화'를 설치해보세요!하녀등을 즐기실 수 있습니다.\n주말의 명화\n"
                + ApiClient.localBaseUrl + "images/cmovie_BestMovieOfWeekend.png\n"));
        assertTrue(text, text.endsWith("앱으로 보기: https://play.google.com/store/apps/details?id=com.evvinor.classicmovie"));
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsDoWhatTheySay() {
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Each back press opens a new exit dialog. Cancel closes it and leaves the activity
        // running.
        dialog.findViewById(R.id.btnCloseCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The cheer button opens the store page.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCloseCheer).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.evvinor.classicmovie",
                shadowOf(main).getNextStartedActivity().getDataString());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCloseRecommend).performClick();
        // The recommend button falls back to the same error toast, since the package is not
        // installed in this test.
        assertEquals("카카오톡이 설치되어 있지 않습니다.", ShadowToast.getTextOfLatestToast());

        main.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the OK button closes the dialog and finishes the activity.
        dialog.findViewById(R.id.btnCloseOk).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
