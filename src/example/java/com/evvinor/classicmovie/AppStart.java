package com.evvinor.classicmovie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start: does the host's part under Robolectric (the stub server, the package's signature and
 * gid that a device gives), launches SplashActivity as the launcher does, agrees to the terms on
 * the first run, follows the splash to MainActivity, waits for the list, prints each tab's rows and
 * saves target/main-screen.png. Run it with: mvn test -Dtest=AppStart
 * The tests use its helpers to reach the same screens the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Starts the stub server and points the app at it through ApiClient's local URL setting. */
    public static StubServer startServer(int port) throws Exception {
        StubServer server = new StubServer(port, Paths.get("stubs", "server"));
        server.start();
        ApiClient.localBaseUrl = "http://localhost:" + server.port() + "/";
        ApiClient.baseUrls[ApiClient.activeUrlIndex] = ApiClient.localBaseUrl;
        return server;
    }

    /** What a device gives an installed package: a signing certificate and a gid. */
    public static void installApp() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[] {new Signature("30820122300d06092a864886f70d0101")};
        info.gids = new int[] {3003};
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Builds the activity that the given activity started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        shadowOf(from).clearNextStartedActivities();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launcher to splash; on the first run, agrees to the terms. Returns the splash. */
    public static SplashActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        if (splash.mainBlocked) {
            Intent terms = shadowOf(splash).getNextStartedActivityForResult().intent;
            PermissionsTermsActivity screen = Robolectric.buildActivity(PermissionsTermsActivity.class, terms).setup().get();
            screen.findViewById(R.id.btnAgree).performClick();
            shadowOf(splash).clearNextStartedActivities();
            shadowOf(splash).receiveResult(terms, shadowOf(screen).getResultCode(), null);
        }
        return splash;
    }

    /** Launcher to splash, the splash's delay, then the MainActivity it starts. */
    public static MainActivity launchMain() {
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return follow(splash, MainActivity.class);
    }

    /** The whole start: splash, the delay, MainActivity with the server's list loaded. */
    public static MainActivity launchToMain() throws InterruptedException {
        MainActivity main = launchMain();
        File cache = new File(main.getFilesDir(), "movielist.json");
        waitFor(cache::exists);
        return main;
    }

    @Test
    public void start() throws Exception {
        StubServer server = startServer(Integer.getInteger("stub.port", 8080));
        try {
            installApp();
            MainActivity main = launchToMain();
            for (int tab = 0; tab < 5; tab++) {
                main.viewPager.setCurrentItem(tab);
                shadowOf(Looper.getMainLooper()).idle();
                View page = ((MainPagerAdapter) main.viewPager.getAdapter()).getItem(tab).getView();
                ExpandableListAdapter rows = ((ExpandableListView) page.findViewById(R.id.listMovieList)).getExpandableListAdapter();
                System.out.println("tab " + (tab + 1) + ": " + rows.getGroupCount() + " rows");
                for (int row = 0; row < rows.getGroupCount(); row++) {
                    Object movie = rows.getGroup(row);
                    System.out.println("  " + row + " " + (movie == null ? "[ad]" : movie));
                }
            }
            main.viewPager.setCurrentItem(0);
            shadowOf(Looper.getMainLooper()).idle();
            View screen = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved target/main-screen.png");
        } finally {
            server.stop();
        }
    }
}
