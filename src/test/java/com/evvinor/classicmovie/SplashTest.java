/*
 * Covers the splash screen's route to MainActivity, the first-run permissions and terms screen,
 * and the animated loading images. On a first start the splash is blocked (mainBlocked) and starts
 * PermissionsTermsActivity for a result. Agreeing unblocks it, and main follows after a delay;
 * declining shows an exit toast and finishes the splash. On a later start main opens once after
 * two seconds of simulated time. idle advances the main looper's clock, which drives every delay
 * here, and termsList lays out the terms list so that its row views exist to be clicked.
 */
package com.evvinor.classicmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvinor.loadingimages.LoadingImagesView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The splash, the first-run permissions and terms screen, the loading images. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends ServerTest {


    /**
     * Runs every main-looper task due within the given simulated seconds, so timed posts fire
     * without real waiting.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void launcherOpensMainOnceAfterTheDelay() throws Exception {
        MainActivity main = AppStart.launchToMain();
        assertEquals(7, main.movieList.size());

        // a later start: no terms screen, main after the ad's failure delay and not before
        SplashActivity splash = AppStart.launch();
        // The terms were accepted during launchToMain, so this start is not blocked, and nothing
        // has started before the delay.
        assertFalse(splash.mainBlocked);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Two simulated seconds cover the delay; by then main has started and the splash is
        // finishing.
        idle(2);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the ad's close event after main has started starts nothing more
        new SplashAdListener(splash).b();
        // Ten more seconds pass any remaining timer, and still no second start of main is
        // recorded.
        idle(10);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void mainWaitsForTheTermsAndNeverStartsWhileBlocked() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.mainBlocked);
        // The first start asks for the terms screen for a result; clearing the queue leaves only
        // what the splash starts afterwards.
        Intent terms = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).clearNextStartedActivities();
        assertEquals(PermissionsTermsActivity.class.getName(), terms.getComponent().getClassName());
        idle(10);
        // A direct startMain while blocked starts nothing and leaves mainStarted false, even ten
        // seconds after launch.
        splash.startMain();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.mainStarted);

        // Returning RESULT_OK unblocks the splash. Four seconds later main has started exactly
        // once, since the read after it finds no second start.
        shadowOf(splash).receiveResult(terms, Activity.RESULT_OK, null);
        idle(4);
        assertTrue(splash.mainStarted);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void decliningShowsTheExitMessageAndClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent terms = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).clearNextStartedActivities();
        PermissionsTermsActivity screen = Robolectric.buildActivity(PermissionsTermsActivity.class, terms).setup().get();
        screen.findViewById(R.id.btnDecline).performClick();
        // Decline sets RESULT_CANCELED, which the test passes back to the splash by hand, in place
        // of the result delivery a device would make.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        shadowOf(splash).receiveResult(terms, shadowOf(screen).getResultCode(), null);
        // A cancelled result shows the exit message and finishes the splash, and no main starts
        // within the next ten seconds.
        assertEquals(splash.getString(R.string.perm_denied_exit), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        idle(10);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // and the next start asks again
        assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().mainBlocked);
    }

    /** The terms screen's list, laid out so that its rows can be tapped. */
    static ExpandableListView termsList() {
        PermissionsTermsActivity screen = Robolectric.buildActivity(PermissionsTermsActivity.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id.listPermissions);
        // The measure and a fixed 480 × 2000 layout create the row views; without them getChildAt
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void termsScreenGroupsExpandCollapseAndKeepTheirChecks() {
        ExpandableListView list = termsList();
        // instance is read as the screen termsList just built, so the test can press that screen's
        // buttons.
        PermissionsTermsActivity screen = PermissionsTermsActivity.instance;
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());

        // btnExpand toggles group 1; the list is laid out again before the second click so that
        // the row views reflect the expanded state.
        list.getChildAt(1).findViewById(R.id.btnExpand).performClick();
        assertTrue(list.isGroupExpanded(1));
        list.layout(0, 0, 480, 2000);
        list.getChildAt(1).findViewById(R.id.btnExpand).performClick();
        assertFalse(list.isGroupExpanded(1));

        ((CheckBox) list.getChildAt(2).findViewById(R.id.chkGroup)).performClick();
        // One click clears group 2's checked flag, so the group starts out checked.
        assertFalse(((MovieGroup) list.getExpandableListAdapter().getGroup(2)).checked);
        // Rebinding row view 2 to group 3 shows group 3's check, and binding it back to group 2
        // shows the cleared one, so a check is kept in its group, not in the recycled view.
        CheckBox recycled = list.getExpandableListAdapter().getGroupView(3, false, list.getChildAt(2), list).findViewById(R.id.chkGroup);
        assertTrue(recycled.isChecked());
        list.getExpandableListAdapter().getGroupView(2, false, list.getChildAt(2), list);
        assertFalse(recycled.isChecked());
        screen.findViewById(R.id.btnAgree).performClick();
        // Agree with a group unchecked leaves RESULT_CANCELED; after that group is checked again,
        // the same button gives RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        ((CheckBox) list.getChildAt(2).findViewById(R.id.chkGroup)).performClick();
        screen.findViewById(R.id.btnAgree).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void groupFourShowsTheTermsWithBothButtons() {
        ExpandableListView list = termsList();
        PermissionsTermsActivity screen = PermissionsTermsActivity.instance;
        // Group 4's expand button opens the terms dialog instead of expanding the group.
        list.getChildAt(4).findViewById(R.id.btnExpand).performClick();
        assertFalse(list.isGroupExpanded(4));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // showTerms can also be called directly; the text of its positive button is checked next.
        screen.showTerms();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("확인", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingImagesAnimate() {
        // Only create has run at this point, so the images' initial drawables can be read before
        // any animation turn.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        LoadingImagesView view = controller.get().findViewById(R.id.loadingImages);
        ImageView first = (ImageView) view.getChildAt(0);
        // The second image sits inside the ViewGroup at child 1, while the first is child 0
        // itself.
        ImageView second = (ImageView) ((ViewGroup) view.getChildAt(1)).getChildAt(0);
        assertEquals(R.drawable.loading_image1, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.loading_image2, shadowOf(second.getDrawable()).getCreatedFromResId());
        // shown, the animation runs, and its first turn loads the next picture into the hidden image
        controller.start().resume().visible();
        // The images start as 1 and 2; after one turn the first view holds picture 3.
        assertEquals(R.drawable.loading_image3, shadowOf(first.getDrawable()).getCreatedFromResId());
    }
}
