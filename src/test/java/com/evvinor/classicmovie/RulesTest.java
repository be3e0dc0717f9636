/*
 * Pins down the main screen's data rules one at a time: parsing the list response into three lists
 * by type, where ads fall in the list adapter, the three sort orders, stored favorites and plays,
 * title filtering, Wi-Fi detection, the request key and poster fetching. setUp builds MainActivity
 * against the ServerTest stub server and waits until its otv list has loaded, so every test starts
 * from the server's data. The helpers entry, movie and field build JSON entries and Movie objects
 * and pull ids or titles out of result lists for comparison. storedIds parses the bracketed id
 * lists kept in preferences.
 */
package com.evvinor.classicmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The rules the main screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends ServerTest {

    MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Loading is asynchronous; waiting for a non-empty otvList ensures the server's list has
        // been parsed before a test reads or replaces the lists.
        AppStart.waitFor(() -> main.otvList != null && !main.otvList.isEmpty());
    }

    /**
     * Only id, mtype and title vary and the other fields are fixed, so a non-numeric id such as
     * "x" is enough to make an entry that lands in no list.
     */
    static String entry(String id, String mtype, String title) {
        return "{\"id\":\"" + id + "\",\"mtype\":\"" + mtype + "\",\"title\":\"" + title + "\",\"imgfile\":\"f.png\","
                + "\"url\":\"u?v=x\",\"dtime\":\"d\",\"rtime\":\"r\",\"clicks\":\"1\"}";
    }

    static Movie movie(int id, String title, int clicks) {
        Movie movie = new Movie();
        movie.id = id;
        movie.title = title;
        movie.clicks = clicks;
        return movie;
    }

    /**
     * ids picks Movie.id, otherwise the title; every element must be a Movie or the cast throws.
     */
    static List<Object> field(List<?> movies, boolean ids) {
        List<Object> out = new ArrayList<>();
        for (Object movie : movies) {
            out.add(ids ? ((Movie) movie).id : ((Movie) movie).title);
        }
        return out;
    }

    /** The ids a key holds, as saveFavorites and saveClicks write them ("[12, 7]"). */
    static HashSet<String> storedIds(PrefsManager prefs, String key) {
        // Strips brackets and spaces and then splits on commas, so "[12, 7]" becomes {"12", "7"};
        // an empty or missing key gives {""}.
        return new HashSet<>(Arrays.asList(prefs.getString(key, "").replaceAll("[\\[\\] ]", "").split(",")));
    }

    @Test
    public void parsingRoutesByTypeSkipsBadEntriesAndKeepsTheListsOnAnEmptyBody() {
        String body = entry("1", "방화", "A") + "," + entry("2", "otv", "B") + "," + entry("3", "drama", "C") + "," + entry("x", "otv", "D");
        // The result is 4 even though D, with id "x", reaches no list; each of the other three
        // goes to the list for its mtype, so each list ends with one title.
        assertEquals(4, main.parseMovieList("{\"Frest\":{\"body\":[" + body + "]}}"));
        assertEquals(Arrays.asList("A"), field(main.movieList, false));
        assertEquals(Arrays.asList("B"), field(main.otvList, false));
        assertEquals(Arrays.asList("C"), field(main.showList, false));
        // An empty body and unparsable text both give 0 and leave the earlier lists in place, as
        // the last check shows.
        assertEquals(0, main.parseMovieList("{\"Frest\":{\"body\":[]}}"));
        assertEquals(0, main.parseMovieList("not json"));
        assertEquals(Arrays.asList("A"), field(main.movieList, false));
    }

    @Test
    public void adRowsStandAtEverySeventhPosition() {
        ArrayList<Movie> movies = new ArrayList<>();
        // The adapter reads the list it was given, so movies added afterwards change its counts.
        MovieListAdapter adapter = new MovieListAdapter(main, movies);
        for (int i = 0; i < 13; i++) {
            movies.add(movie(i, "m" + i, 0));
            // An ad row is added after every sixth movie: 5 movies give 5 groups, 6 give 7, and 13
            // give 15.
            if (i == 4) {
                assertEquals(5, adapter.getGroupCount());
            }
            if (i == 5) {
                assertEquals(7, adapter.getGroupCount());
            }
        }
        assertEquals(15, adapter.getGroupCount());
        // Positions 6 and 13 are ads and hold no movie. The other asserted pairs fit movie index =
        // position − position/7, for example 14 − 2 = 12 and 12 − 1 = 11.
        assertNull(adapter.getMovie(6));
        assertNull(adapter.getMovie(13));
        assertSame(movies.get(6), adapter.getMovie(7));
        assertSame(movies.get(11), adapter.getMovie(12));
        assertSame(movies.get(12), adapter.getMovie(14));
        // An ad row has no child url either.
        assertNull(adapter.getChildUrl(6, 0));
    }

    @Test
    public void sortOrdersWithTheirTies() {
        MovieSortTab1Fragment tab = main.movieListStore;
        ArrayList<Movie> byClicks = new ArrayList<>(Arrays.asList(movie(1, "b", 5), movie(2, "a", 9), movie(3, "c", 5)));
        // Clicks sort highest first. In the tie at 5, id 1 stays ahead of id 3, and the input list
        // itself is left unchanged, as the next line checks.
        assertEquals(Arrays.asList(2, 1, 3), field(tab.sortMovies(byClicks, SortMode.CLICKS), true));
        assertEquals(Arrays.asList(1, 2, 3), field(byClicks, true));
        ArrayList<Movie> byTime = new ArrayList<>(Arrays.asList(movie(3, "x", 0), movie(7, "y", 0), movie(3, "z", 0)));
        // TIME puts the highest id first, and the two id-3 movies come out in reverse of their
        // input order: y, z, x.
        assertEquals(Arrays.asList("y", "z", "x"), field(tab.sortMovies(byTime, SortMode.TIME), false));
        ArrayList<Movie> byName = new ArrayList<>(Arrays.asList(movie(1, "b", 0), movie(2, "B", 0), movie(3, "a", 0)));
        // Names compare case-sensitively, so uppercase "B" comes before "a" and "b".
        assertEquals(Arrays.asList("B", "a", "b"), field(tab.sortMovies(byName, SortMode.NAME), false));
        // A null list gives null, and so does a list holding any movie with a null title under
        // NAME.
        assertNull(tab.sortMovies(null, SortMode.NAME));
        byName.add(movie(4, null, 0));
        assertNull(tab.sortMovies(byName, SortMode.NAME));
    }

    @Test
    public void favoritesAndPlaysRoundTripThroughTheirStoredIds() {
        PrefsManager prefs = new PrefsManager(main);
        // The stored list names id 15 twice and id 2 once.
        prefs.putString("favorlist", "[15, 2, 15]");
        main.loadFavorites();
        assertEquals(new HashSet<>(Arrays.asList("수사반장", "오발탄")), new HashSet<>(field(main.favoriteList, false)));
        // movieList index 1 is the movie with id 2, as the removal below confirms, and loading
        // marks it favored.
        assertTrue(((Movie) main.movieList.get(1)).favored);

        Movie first = (Movie) main.movieList.get(0);
        main.setFavorite(first, true);
        main.setFavorite(first, true);
        // Three entries with the ids 1, 2 and 15 show that neither the repeated 15 nor the second
        // call for the same movie adds a copy.
        assertEquals(3, main.favorMovies.size());
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "15")), storedIds(prefs, "favorlist"));
        main.setFavorite(first, false);
        main.setFavorite((Movie) main.movieList.get(1), false);
        // Removing ids 1 and 2 leaves exactly "[15]", in the bracketed form storedIds expects.
        assertEquals("[15]", prefs.getString("favorlist", ""));

        prefs.putString("clicklist", "[19, 4, 19]");
        main.loadClicks();
        assertEquals(new HashSet<>(Arrays.asList("모래시계", "자유부인")), new HashSet<>(field(main.clickList, false)));
        // Saving writes back the distinct ids that were loaded, 19 and 4.
        main.saveClicks();
        assertEquals(new HashSet<>(Arrays.asList("19", "4")), storedIds(prefs, "clicklist"));
    }

    @Test
    public void titleFilterIgnoresCaseAndKeepsTheSameMovies() {
        ArrayList<Movie> movies = new ArrayList<>(Arrays.asList(movie(1, "Casablanca", 0), movie(2, "Ben-Hur", 0)));
        // Matching ignores case, so "CASA" finds "Casablanca", and the result holds the same Movie
        // objects as the input list.
        ArrayList found = MainActivity.filterByTitle(movies, "CASA");
        assertEquals(1, found.size());
        assertSame(movies.get(0), found.get(0));
        // An empty query keeps every movie, and a null list gives null.
        assertEquals(2, MainActivity.filterByTitle(movies, "").size());
        assertNull(MainActivity.filterByTitle(null, "a"));
    }

    @Test
    public void onlyAWifiNetworkCountsAsWifi() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET};
        boolean[] wifi = {true, false, false};
        for (int i = 0; i < types.length; i++) {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, types[i], 0, true, NetworkInfo.State.CONNECTED));
            // Only TYPE_WIFI counts; connected mobile and ethernet networks do not, and having no
            // active network also gives false.
            assertEquals(wifi[i], MainActivity.isWifiConnected(main));
        }
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(MainActivity.isWifiConnected(main));
    }

    @Test
    public void theRequestKeyComesFromTheSigningCertificate() {
        // The key comes from the app's signing certificate and is 11 characters long here; appId
        // is fixed at 3003.
        String key = ApiClient.loadHashCode(main);
        assertEquals(11, key.length());
        assertEquals(3003, ApiClient.appId);
        // With the package's signatures removed, no key can be derived, so loadHashCode returns
        // null.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures = null;
        assertNull(ApiClient.loadHashCode(main));
    }

    @Test
    public void posterFetchesSendNoCredentialsOverPlainHttpAndCloseTheirReply() throws Exception {
        // CopyOnWriteArrayList is used because the server's handler thread adds to the list while
        // the test thread reads it.
        List<String> authorizations = new CopyOnWriteArrayList<>();
        // A local HTTP server records each request's Authorization header as text, "null" when the
        // header is absent, and answers 404 with no body.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            authorizations.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        http.start();
        // baseUrl is static, so poster fetches from this point on go to the local server.
        ApiClient.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        MovieListAdapter adapter = new MovieListAdapter(main, new ArrayList());
        adapter.loadPoster("not_bundled.png", new ImageView(main));
        // The fetch does not run on the test thread, so waitFor polls until the server has seen a
        // request.
        AppStart.waitFor(() -> !authorizations.isEmpty());
        http.stop(0);
        // Exactly one request arrived, and it carried no Authorization header.
        assertEquals(Arrays.asList("null"), authorizations);

        boolean[] closed = {false};
        // Wraps a real PNG in a stream that only records whether it was closed, to check that the
        // callback closes the body it reads.
        InputStream png = new ByteArrayInputStream(Files.readAllBytes(Paths.get("stubs/server/images/poster_02.png"))) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // A hand-built 200 reply whose body streams from that PNG with unknown length (-1);
        // onResponse receives null for the call.
        okhttp3.Response reply = new okhttp3.Response.Builder().request(new okhttp3.Request.Builder().url(ApiClient.baseUrl).build())
                .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(okhttp3.ResponseBody.create(null, -1, okio.Okio.buffer(okio.Okio.source(png)))).build();
        new ImageLoadCallback(adapter, new ImageView(main)).onResponse(null, reply);
        assertTrue(closed[0]);
    }
}
