/*
 * Loads a movie catalog from a cached JSON file or over the network, splits it into three lists by
 * `mtype` (`"otv"`, `"방화"` and everything else), and hands each list to a tab fragment used as a
 * holder. Favorites and played movies are kept as id-keyed Hashtables. Their key sets are saved
 * through PrefsManager as bracketed strings and later rebuilt by matching ids against the three
 * lists, so `loadFavorites` and `loadClicks` need `parseMovieList` to have filled those lists
 * first. Playback goes through `playMovie`: it checks the Wi-Fi-only preference, starts
 * YplayActivity, posts the play and records the click. `onCreate` sets the static `instance` and
 * `requestManager`, which later calls depend on; `onDestroy` saves both id sets and clears
 * `instance`.
 */
package com.evvinor.classicmovie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Runnable so `run()` can repeat the catalog check from whatever thread or handler runs
 * it, and handles the side drawer's item selection itself.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, Runnable {

    /**
     * Reset to zero in `onCreate`.
     */
    public static int resumeCount = 0;
    SearchViewImpl searchHelper;
    private boolean unusedFlag = false;
    private boolean firstResume = true;
    /**
     * Set true on the first resume and on every resume not suppressed by `skipResume`; cleared in
     * `onDestroy` only when `destroyFlag` is set.
     */
    private boolean refreshNeeded = false;
    
    /**
     * Assigned in `onCreate` and nulled in `onDestroy`; `updateFavorite` and `playMovie` go
     * through it, so those calls only work while the activity is alive.
     */
    public static MainActivity instance = null;
    /**
     * Recreated in each `onCreate`; `checkVersion`, `requestMovieInfo` and `recordPlay` all send
     * through it and throw if it is still null.
     */
    protected static ApiClient requestManager = null;
    Context appContext = null;

    private MainPagerAdapter pagerAdapter;
    ViewPager viewPager = null;
    private TabLayout tabLayout;
    TextView titleView;
    static String TAG = "MainActivity";

    public static boolean initialized = false;
    public static long lastBackTime = 0;
    public static boolean resumeFlag = false;
    public static boolean destroyFlag = false;
    /**
     * When true, the next `onResume` clears it and skips the refresh flags, so it suppresses
     * exactly one resume.
     */
    public static boolean skipResume = false;
    public static int retryCount = 0;


    String searchQuery;
    /**
     * Fragment instances serve as holders for the lists below; changed lists are pushed back with
     * `setMovies`/`setMovieList` after each load or edit.
     */
    MovieSortTab1Fragment movieListStore = new MovieSortTab1Fragment();
    MovieSortTab2Fragment showListStore = new MovieSortTab2Fragment();
    MovieSortTab3Fragment otvListStore = new MovieSortTab3Fragment();
    MovieListTab4Fragment favoriteListStore = new MovieListTab4Fragment();
    MovieListFragment clickListStore = new MovieListFragment();

    public static Locale locale; 

    int currentTab = 0;
    /**
     * Set by `parseMovieList` to the length of the JSON body, which counts entries that failed to
     * parse.
     */
    int loadedCount = 0;
    public static boolean wifiOnly;

    /**
     * These fields start as whatever the holders return at construction. `parseMovieList` clears
     * and refills the three type lists in place, while `loadFavorites` and `loadClicks` replace
     * the favorite and click lists with new ones.
     */
    ArrayList movieList = movieListStore.getMovies();
    ArrayList movieListBackup = null;
    ArrayList showList = showListStore.getMovies();
	ArrayList showListBackup = null;
    ArrayList otvList = otvListStore.getMovies();
    ArrayList otvListBackup = null;
    ArrayList favoriteList = favoriteListStore.getMovies();
    ArrayList favoriteListBackup = null;
	ArrayList clickList = clickListStore.getMovieList();
	ArrayList clickListBackup = null;
	
    /**
     * Maps an Integer movie id to its Movie for every recorded play; its key set is what
     * `saveClicks` persists and the guard that keeps `clickList` free of duplicate ids.
     */
    Hashtable clickedMovies;
    /**
     * Maps an Integer movie id to its Movie for every favorite; `setFavorite` also synchronizes on
     * this object, so it must not be replaced while a favorite update is running.
     */
    Hashtable favorMovies;
    /**
     * Holds the last content passed to `saveMovieList`, assigned before the file write so it is
     * kept even if writing fails.
     */
    String movieListJson;

    /**
     * Case-insensitive substring match on each Movie's title, using the default locale's
     * lowercasing. For example, keyword `"ben"` keeps `"Ben-Hur"` but not `"Ten"`. A null list
     * gives null, an empty keyword keeps every entry because `contains("")` is true, and a null
     * keyword throws. Every element must be a Movie.
     */
    public static ArrayList filterByTitle(ArrayList list, String keyword) {
        if (list == null) {
            return null;
        }
        String lowerCaseKeyword = keyword.toLowerCase();
        ArrayList res = new ArrayList();
        Movie next = null;
        String title;
        for (Iterator iter = list.iterator(); iter.hasNext();) {
            next = (Movie) iter.next();
            title = next.title.toLowerCase();
            if (title.contains(lowerCaseKeyword)) {
                res.add(next);
            }
        }
        return res;
    }

    /**
     * Starts the given activity in a new task from any Activity; failures are printed and
     * swallowed, so callers get no signal that nothing started.
     */
    public static void launchActivity(Activity cxt, Class activityClass) {
        try {
            Intent actIntent = new Intent(cxt, activityClass);
            actIntent.setAction(Intent.ACTION_MAIN);
            actIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cxt.startActivity(actIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the exit dialog from the `close_adview` layout and sets its window height to 1500 px
     * via copied attributes, applied only after `show()`. The ad load has its own catch so that a
     * failed ad still leaves the four buttons wired, each listener holding the dialog so it can
     * dismiss or act on it.
     */
    public static void showExitDialog(final Context cxt) {
        try {
            LayoutInflater inflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater
                    .inflate(R.layout.close_adview, null);
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(cxt);
            builder.setView(layout);
            builder.setCancelable(true);
            android.support.v7.app.AlertDialog alertDialog = builder.create();
            alertDialog.setTitle("앱을 종료 하시겠습니가?");
            alertDialog.setIcon(R.drawable.ic_launcher);
            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.height = 1500;
            alertDialog.show();
            window.setAttributes(layoutParams);
            AdView adView = (AdView) layout.findViewById(R.id.close_adView);
            try {
                adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Button btnCheering = (Button) layout.findViewById(R.id.btnCloseCheer);
            btnCheering.setOnClickListener(new CheeringButtonListener(alertDialog));
            Button btnRecommend = (Button) layout.findViewById(R.id.btnCloseRecommend);
            btnRecommend.setOnClickListener(new ActionButtonListener(alertDialog));
            Button btnDismiss = (Button) layout.findViewById(R.id.btnCloseCancel);
            btnDismiss.setOnClickListener(new DismissDialogListener(alertDialog));
            Button btnFinish = (Button) layout.findViewById(R.id.btnCloseOk);
            btnFinish.setOnClickListener(new FinishButtonListener(alertDialog));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a favorite change to the catalog and to `favoriteList`. The matching entry in the
     * type list, chosen by `mtype` as in `parseMovieList`, gets its favored flag flipped and its
     * holder refreshed. Then a clone is appended (`status` true) or the first entry with the same
     * id is removed (`status` false). A message and a holder refresh happen only when
     * `favoriteList` actually changed.
     */
    private void updateFavorite(Movie movie, boolean status) { // status: new favored value
        try {
            // With no catalog loaded there is nothing to mark, so `favoriteList` is left
            // untouched.
            if (movieList == null && showList == null && otvList == null) {
                return;
            }

            if (movie == null) {
                return;
            }

            // A null favorite list is created here so the add branch below can append.
            if (favoriteList == null) {
                favoriteList = new ArrayList();
            }
            
            int length;
            Movie targetMovie = null;
            ArrayList targetList = null;
            Movie next = null;
            
            try{
            	// A null `mtype` throws here into the inner catch, leaving `targetMovie` null so
            	// no message is shown and the favorites holder is not refreshed.
            	String mtype = movie.mtype;
            	if(mtype.equals("otv")){
            		targetList = otvList;
            	}else if(mtype.equals("방화")){
            		targetList = movieList;
            	}else{
            		targetList = showList;
            	}
          	
            	length = targetList.size();
            	
            	for (int i = 0; i < length; i++) {
            		next = (Movie) targetList.get(i);
            		if (movie.id.equals(next.id)) {
            			next.setFavored(status);
            			if(movie.mtype.equals("otv")){
            				otvListStore.setMovies(targetList);
            			}else if(movie.mtype.equals("방화")){
            				movieListStore.setMovies(targetList);
            			}else{
            				showListStore.setMovies(targetList);
            			}
            			break;
            		}
            	}
            	
            	// Removal searches by id, not by identity, because `favoriteList` holds clones. If
            	// id 42 is not present, `targetMovie` stays null and nothing further happens.
            	if (!status) {
            		length = favoriteList.size();
            		for (int i = 0; i < length; i++) {
            			next = (Movie) favoriteList.get(i);
            			if (movie.id.equals(next.id)) {
            				targetMovie = (Movie) favoriteList.remove(i);
            				break;
            			}
            		}
            	} else {
            		// The flag is set on the passed movie before cloning so the stored copy
            		// carries `favored = true`.
            		movie.setFavored(status);
            		targetMovie = (Movie) movie.clone();
            		favoriteList.add(targetMovie);
            	}
            }catch(Exception e){
            	e.printStackTrace();
            }
            // A non-null `targetMovie` means `favoriteList` changed in one direction or the other.
            if (targetMovie != null) {
                if (status) {
                    // Goes through the static `instance`; after `onDestroy` that is null and the
                    // outer catch swallows the failure.
                    showMessage(movie.title + instance.getString(R.string.favor_added));
                } else {
                    showMessage(movie.title + instance.getString(R.string.favor_removed));
                }
                favoriteListStore.setMovies(favoriteList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when an active network exists and its type is Wi-Fi. No active network,
     * mobile data or any other transport type yields false.
     */
    public static boolean isWifiConnected(Context cxt) {
        ConnectivityManager cm = (ConnectivityManager) cxt
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return false;
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the id when the map actually changed and null otherwise. Adding id 7 twice returns 7
     * then null, and removing an absent id returns null. A null movie throws inside the try and
     * also yields null. Requires `favorMovies` to be non-null.
     */
    private Integer updateFavoriteMap(Movie movie, boolean status) {
        Movie targetMovie = null;
        try {
            targetMovie = (Movie) favorMovies.get(movie.id);
            if (status) {
                if (targetMovie != null) {
                    return null;
                }
                favorMovies.put(movie.id, movie);
                return movie.id;
            } else {
                if (targetMovie != null) {
                    favorMovies.remove(movie.id);
                    return targetMovie.id;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Expects `{"Frest":{"body":[...]}}` with every field given as a string; `id` and `clicks` go
     * through `Integer.parseInt`. The three lists are cleared only when the body is non-empty, so
     * an empty body keeps the previous catalog and returns 0. Example: a body of 3 where one id is
     * `"x"` adds 2 movies, skips the bad one in its own catch, and still returns 3. Malformed JSON
     * before the length is read returns 0.
     */
    final int parseMovieList(String content){
    	JSONObject jobj;
    	JSONArray jarray;
    	JSONObject obj;
    	int num = 0;
    	try{
    		jobj = new JSONObject(content);
    		jobj = jobj.getJSONObject("Frest");
    		jarray = jobj.getJSONArray("body");
    		
    		if(jarray != null){
    			num = jarray.length();
    			if(num > 0){
	    			if(movieList == null){
	    				movieList = new ArrayList();
	    			}else{
	    				movieList.clear();
	    			}
	    			if(showList == null){
	    				showList = new ArrayList();
	    			}else{
	    				showList.clear();
	    			}
	    			if(otvList == null){
	    				otvList = new ArrayList();
	    			}else{
	    				otvList.clear();
	    			}
	    			// Each entry has its own try so one bad record does not abort the rest of the
	    			// list.
	    			for(int i = 0; i < num; i++){
	    				try{
	    					obj = jarray.getJSONObject(i);
	    					ArrayList list = null;
	    					Movie movie = new Movie();
	    					movie.id=Integer.parseInt(obj.getString("id"));
	    					movie.mtype=obj.getString("mtype");
	    					movie.title=obj.getString("title");
	    					movie.imgFile=obj.getString("imgfile");
	    					movie.url=obj.getString("url");
	    					movie.dtime=obj.getString("dtime");
	    					movie.rtime=obj.getString("rtime");
	    					movie.clicks=Integer.parseInt(obj.getString("clicks"));
	    					// Routing by `mtype`: `"otv"` and `"방화"` get their own lists, and any
	    					// other value, including unexpected ones, falls into `showList`;
	    					// `updateFavorite` uses the same rule.
	    					if(movie.mtype.equals("otv")){
	    						list = otvList;
	    					}else if(movie.mtype.equals("방화")){
	    						list = movieList;
	    					}else{
	    						list = showList;
	    					}
	    					list.add(movie);
	    				}catch(Exception e){
	    					e.printStackTrace();
	    				}    			
	    			}
	    			loadedCount = num;
    			}
    		}
    	}catch(Exception e){
    		try{
    			e.printStackTrace();
    		}catch(Exception ex){
    			ex.printStackTrace();
    		}
    	}
    	return num;
    }
    
   /**
    * Records one play by id. It returns early when the id is already in `clickedMovies`, otherwise
    * it searches `movieList`, `showList`, then `otvList`, and appends a clone of the first match
    * to `clickList`. A non-numeric id throws in `parseInt` and is swallowed, recording nothing.
    */
   private void addClickedMovie(String movieId){
	  try{
		  Integer id = Integer.parseInt(movieId);
	      Movie targetMovie = (Movie) clickedMovies.get(id);
		  if(targetMovie != null){
			  return;
		  }
		  int length = movieList.size();
		  int i = 0;
		  for(i = 0; i < length; i++){
			  targetMovie = (Movie) movieList.get(i);
			  if(id.equals(targetMovie.id)){
				  clickList.add((Movie)targetMovie.clone());
				  break;
			  }
		  }
		  // `i >= length` means the previous loop ran to the end without a `break`, so the id was
		  // not in that list and the next list is tried.
		  if(i >= length){
			  length = showList.size();
			  for(i = 0; i < length; i++){
				  targetMovie = (Movie) showList.get(i);
				  if(id.equals(targetMovie.id)){
					  clickList.add((Movie)targetMovie.clone());
					  break;
				  }
			  }
		  }
		  if(i >= length){
			  length = otvList.size();
			  for(i = 0; i < length; i++){
				  targetMovie = (Movie) otvList.get(i);
				  if(id.equals(targetMovie.id)){
					  clickList.add((Movie)targetMovie.clone());
					  break;
				  }
			  }
		  }
		  if(targetMovie != null){
			  clickedMovies.put(id, targetMovie);
		  }
		  // The holder is refreshed and the id set saved on every newly recorded play, so a crash
		  // after this point does not lose it.
		  clickListStore.setMovieList(clickList);
		  saveClicks();
	  }catch(Exception e){
		  e.printStackTrace();
	  }
   }	

    /**
     * Persists the Wi-Fi-only switch under `"wifionly"`; returns false if storage throws.
     */
    private boolean saveWifiOnly(){
    	try{
    		PrefsManager storage = new PrefsManager(this);
    		storage.putBoolean("wifionly", wifiOnly);
    	}catch(Exception e){
    		e.printStackTrace();
    		return false;
    	}
    	return true;
    }

    /**
     * An absent key defaults to true, so a fresh install starts with the Wi-Fi check on.
     */
    private boolean loadWifiOnly(){
    	try{
    		PrefsManager storage = new PrefsManager(this);
    		wifiOnly = storage.getBoolean("wifionly", true);
    	}catch(Exception e){
    		e.printStackTrace();
    		return false;
    	}
    	return true;
    }
    
    /**
     * Rebuilds favorites from the saved id set. Both the list and the map are reset first, so
     * earlier state is dropped even on the early returns below. For each saved id, the first match
     * found in `movieList`, `showList` or `otvList` is marked favored in place and a clone is
     * appended to `favoriteList`.
     */
    final void loadFavorites(){
    	String content;
    	Integer id;
    	Movie movie = null;
    	
    	try{
    		favoriteList = new ArrayList();
    		favorMovies = new Hashtable();
    		
    		PrefsManager storage = new PrefsManager(this);
    		content = storage.getString("favorlist", "");
	    	
	    	if(content == null || content.length() == 0){
	    		return;
	    	}	
	    	// `saveFavorites` writes the Hashtable key set's `toString`, such as `"[12, 7]"`;
	    	// splitting on brackets, commas and spaces yields `"12"` and `"7"`.
	    	StringTokenizer st = new StringTokenizer(content, "[], ");
	    	int totalToken = st.countTokens();
	    	if(totalToken == 0){
	    		return;
	    	}
	    	// Ids can only be matched once the catalog has been parsed, which is why
	    	// `loadMovieListFile` calls this after `parseMovieList`.
	    	if(movieList == null && showList == null && otvList == null){
	    		return;
	    	}
	    	while(st.hasMoreTokens()){
	    		try{
	    			id = Integer.parseInt(st.nextToken());
	    			// A repeated id in the saved string is skipped here instead of being added
	    			// twice.
	    			movie = (Movie) favorMovies.get(id);
	    			if(movie != null){
	    				continue;
	    			}
		  		    int length = movieList.size();
		  		    int i = 0;
		  		    for(i = 0; i < length; i++){
		  			    movie = (Movie) movieList.get(i);
		  			    if(id.equals(movie.id)){
		  				    movie.setFavored(true);
		  				    favoriteList.add((Movie)movie.clone());
		  				    break;
		  			    }
		  		    }
		  		    if(i >= length){
		  			    length = showList.size();
		  			    for(i = 0; i < length; i++){
		  				    movie = (Movie) showList.get(i);
		  				    if(id.equals(movie.id)){
		  					    movie.setFavored(true);
		  					    favoriteList.add((Movie)movie.clone());
		  					    break;
		  				    }
		  			    }
		  		    }
		  		    if(i >= length){
		  			    length = otvList.size();
		  			    for(i = 0; i < length; i++){
		  				    movie = (Movie) otvList.get(i);
		  				    if(id.equals(movie.id)){
		  					    movie.setFavored(true);
		  					    favoriteList.add((Movie)movie.clone());
		  					    break;
		  				    }
		  			    }
		  		    }
		  		    if(movie != null){
		  			    // The map keeps the catalog entry itself, while `favoriteList` holds its
		  			    // clone.
		  			    favorMovies.put(id, movie);
		  		    }
	    		}catch(Exception e){
	    			// A token that is not an integer, or any other failure for one id, skips that
	    			// id and carries on with the rest.
	    			continue;
	    		}
	    	}
	    	favoriteListStore.setMovies(favoriteList);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    
    }
    
    /**
     * Same rebuild as `loadFavorites` but for played movies, against the `"clicklist"` key, and
     * without touching any favored flag. Both `clickList` and `clickedMovies` are reset first.
     */
    final void loadClicks(){
    	String content;
    	Integer id;
    	Movie movie = null;
    	
    	try{
    		clickList = new ArrayList();
    		clickedMovies = new Hashtable();
    		
    		PrefsManager storage = new PrefsManager(this);
    		content = storage.getString("clicklist", "");
	    	
	    	if(content == null || content.length() == 0){
	    		return;
	    	}	
	    	StringTokenizer st = new StringTokenizer(content, "[], ");
	    	int totalToken = st.countTokens();
	    	if(totalToken == 0){
	    		return;
	    	}
	    	if(movieList == null && showList == null && otvList == null){
	    		return;  // The movie data is not loaded yet.
	    	}
	    	while(st.hasMoreTokens()){	  // for each movie with specified id  		
	    		try{
	    			id = Integer.parseInt(st.nextToken());
	    			movie = (Movie) clickedMovies.get(id);
	    			if(movie != null){
	    				continue;
	    			}
		  		    int length = movieList.size();
		  		    int i = 0;
		  		    for(i = 0; i < length; i++){
		  			    movie = (Movie) movieList.get(i);
		  			    if(id.equals(movie.id)){
		  				    clickList.add((Movie)movie.clone());
		  				    break;
		  			    }
		  		    }
		  		    if(i >= length){
		  			    length = showList.size();
		  			    for(i = 0; i < length; i++){
		  				    movie = (Movie) showList.get(i);
		  				    if(id.equals(movie.id)){
		  					    clickList.add((Movie)movie.clone());
		  					    break;
		  				    }
		  			    }
		  		    }
		  		    if(i >= length){
		  			    length = otvList.size();
		  			    for(i = 0; i < length; i++){
		  				    movie = (Movie) otvList.get(i);
		  				    if(id.equals(movie.id)){
		  					    clickList.add((Movie)movie.clone());
		  					    break;
		  				    }
		  			    }
		  		    }
		  		    if(movie != null){
		  			    clickedMovies.put(id, movie);
		  		    }
	    		}catch(Exception e){
	    			continue;
	    		}
	    	}
	    	clickListStore.setMovieList(clickList);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    
    }
    
    /**
     * Reads `movielist.json` from the app's files directory, the same path `saveMovieList` writes.
     * Lines are joined without separators, which JSON tolerates as they are only whitespace. It
     * returns true for any non-empty file, even when parsing yields no movies; a missing file
     * throws and returns false.
     */
    private boolean loadMovieListFile() {
        boolean res = false;
        
        try {
            String url = getApplicationContext().getFilesDir()
                    .getAbsolutePath() + "/" + "movielist.json";
            FileReader fr = new FileReader(url);
            String line;
            StringBuilder body = new StringBuilder();
            BufferedReader br = new BufferedReader(fr);
            while ((line = br.readLine()) != null) {
                body.append(line);
            }
            br.close();
            String movieContent = body.toString();
            if (movieContent != null && movieContent.length() > 0) {
                // Order matters: parsing fills the type lists, favorites and clicks then match ids
                // against them, and only then are the lists pushed to their holders.
                parseMovieList(movieContent);
                loadFavorites();
                loadClicks();
                movieListStore.setMovies(movieList);
                showListStore.setMovies(showList);
                otvListStore.setMovies(otvList);
                res = true;
            } else {
                res = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * The map is created on first use and then serves as the lock. updateFavorite runs only when
     * updateFavoriteMap changed the map, and the ids are saved after both updates.
     */
    protected void setFavorite(Movie movie, boolean status) {
        if (favorMovies == null) {
            favorMovies = new Hashtable();
        }
        synchronized (favorMovies) {
            // A null movie makes `updateFavoriteMap` fail inside its own catch and return null, so
            // `updateFavorite` is skipped as well.
            if (updateFavoriteMap(movie, status) != null && movie != null) {
                updateFavorite(movie, status);
            }
            // The id set is saved even when nothing changed.
            saveFavorites();
        }
    }

    /**
     * Instance variant of the static helper, using this activity as the context.
     */
    protected void launchActivity(Class activityClass) {
        try {
            Intent actIntent = new Intent(this, activityClass);
            actIntent.setAction(Intent.ACTION_MAIN);
            actIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(actIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable notice that can only be closed through its confirm button's listener.
     */
    public void showMessage(String message) {
        try {
            
            TextView msgView = new TextView(this);
            msgView.setWidth(300);
            msgView.setHeight(300);
            msgView.setText(message);
            msgView.setTextColor(Color.DKGRAY);
            msgView.setTextSize(16);
            msgView.setGravity(Gravity.CENTER);
            msgView.setBackgroundColor(Color.WHITE);
            android.support.v7.app.AlertDialog.Builder adBuilder = new android.support.v7.app.AlertDialog.Builder(this);
            adBuilder.setView(msgView);
            adBuilder.setCancelable(false);
            adBuilder.setPositiveButton("확인", new DismissClickListener2(this));
            android.support.v7.app.AlertDialog alertDialog = adBuilder.create();
            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.height = 350;
            alertDialog.setTitle("알림");
            alertDialog.setIcon(R.drawable.ic_launcher);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When Wi-Fi-only is on and the device is not on Wi-Fi, the movie id and URL are handed to the
     * warning dialog instead of playing. Otherwise `YplayActivity.videoUrl` is set before the
     * launch, then the play is posted and recorded.
     */
    public void playMovie(String movieId, String url) {
        if (wifiOnly && (isWifiConnected(this) == false) ) {
            showWifiWarning(movieId, url);
        }else{
            YplayActivity.videoUrl = url;
            launchActivity(instance, YplayActivity.class);
            recordPlay(movieId, url);        	
        }
    }

    /**
     * Every selection, including items matching none of the four ids such as the Wi-Fi switch row,
     * closes the drawer and returns true to mark the event handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.sideCheering) {
            btnCheering_click();
        } else if (id == R.id.sideRecommend) {
            shareRecommendation();
        } else if (id == R.id.sideErrRpt) {
            openErrorReport();
        } else if (id == R.id.sideAppRecInst) {
        	openDeveloperPage();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Posts a comma-joined body, for example client `"abc"`, item `"42"`, type `"otv"` becomes
     * `"abc,42,otv"`. It returns what `sendPostRequest` returns, or false if building or sending
     * throws.
     */
    public boolean requestMovieInfo(String clientId, String itemId, String type) {
        try {
            StringBuilder requestBuilder = new StringBuilder(clientId);
            requestBuilder.append(",").append(itemId)
                    .append(",").append(type);
            return requestManager.sendPostRequest(2,
                    0, requestBuilder.toString(), new PostQuestionCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true without a network call only when `fastLoad` loaded the cached file and the
     * stored `versionName` equals the current one. In every other case it requests the catalog
     * with MovieListCallback and returns that request's result. Example: after an app update the
     * versions differ, so even a successfully loaded cache is followed by a fresh request.
     */
    public boolean checkVersion(final boolean fastLoad) {
        boolean res = true;
        try {
            String version = getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionName;
            PrefsManager storage = new PrefsManager(this);
            String versionOld = storage.getString("version", "");
            boolean loaded = false;
            if (fastLoad) {
            	loaded = loadMovieListFile();
            }
            // The new version is written before the check below, but `versionOld` still holds the
            // earlier value, so the comparison at 705 is unaffected.
            if (versionOld.equals(version) == false) {
                storage.putString("version", version);
            }
            if (loaded && versionOld.equals(version)) {
                return true;
            }
            res = requestManager.sendGetRequest(11,
                    2, 0, "otv", new MovieListCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return res;
    }

    /**
     * Confirm gives PlayVideoClickListener the URL and movie id so it can continue playback;
     * cancel goes to CloseDialogClickListener.
     */
    public void showWifiWarning(final String movieId, final String url) {
        try {
            TextView msgView = new TextView(this);
            msgView.setWidth(360);
            msgView.setHeight(300);
            msgView.setText("와이파이(WiFi) 연결상태가 아닙니다.\n그래도 영화를 감상 하시겠습니까?");
            msgView.setTextColor(Color.DKGRAY);
            msgView.setTextSize(16);
            msgView.setGravity(Gravity.CENTER);
            msgView.setBackgroundColor(Color.WHITE);
            android.support.v7.app.AlertDialog.Builder adBuilder = new android.support.v7.app.AlertDialog.Builder(this);
            adBuilder.setView(msgView);
            adBuilder.setCancelable(false);
            adBuilder.setNegativeButton("취소", new CloseDialogClickListener(this));
            adBuilder.setPositiveButton("확인", new PlayVideoClickListener(this, url, movieId));
            android.support.v7.app.AlertDialog alertDialog = adBuilder.create();
            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.height = 900;
            alertDialog.setTitle("플레이(Play) 확인");
            alertDialog.setIcon(R.drawable.ic_launcher);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the cached catalog file that `loadMovieListFile` reads. Null content returns
     * false without changing `movieListJson`.
     */
    public boolean saveMovieList(String content) {
        if (content == null) {
            return false;
        }
        boolean res = true;
        try {
            movieListJson = content;
            String url = getApplicationContext().getFilesDir()
                    .getAbsolutePath() + "/" + "movielist.json";
            FileWriter fw = new FileWriter(url);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(content);
            bw.close();
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * `super` is not called, so Back opens the exit dialog instead of finishing the activity.
     */
    @Override
    public void onBackPressed() {
        showExitDialog(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * `instance`, `requestManager` and the Wi-Fi preference are set before anything reads them.
     * The switch is assumed to be the action view of the navigation menu's item at index 4. The
     * final `checkVersion(false)` skips the cache and always requests the catalog. Any exception
     * abandons the rest of the setup silently.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            
            instance = this;
            appContext = instance.getApplicationContext();
            searchHelper = new SearchViewImpl(this);
            locale = Locale.getDefault();
            
            requestManager = new ApiClient(this);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(null);

            pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
            viewPager = (ViewPager) findViewById(R.id.container);
            viewPager.setAdapter(pagerAdapter);

            tabLayout = (TabLayout) findViewById(R.id.tabs);
            tabLayout.setSelectedTabIndicatorColor(Color.RED);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, viewPager));
            
            View mainContent = findViewById(R.id.main_content);
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            SideMenuToggle toggle = new SideMenuToggle(this,
                    this, drawer, toolbar, R.string.navi_drawer_open,
                    R.string.navi_drawer_close, mainContent);
            drawer.setScrimColor(Color.TRANSPARENT);
            drawer.setDrawerElevation(0);
            drawer.addDrawerListener(toggle);
            toggle.syncState();

            NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
            navigationView.setItemIconTintList(null);
            navigationView.setNavigationItemSelectedListener(this);
            // loading data
            loadWifiOnly();
            Menu menu = navigationView.getMenu();
            View actionView = menu.getItem(4).getActionView();
            SwitchCompat toggleWifi = (SwitchCompat) actionView.findViewById(R.id.idWifiOnly_switch);
            toggleWifi.setChecked(wifiOnly);
            initialized = false;
            resumeCount = 0;
            checkVersion(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors the search field's text and hint, then hands the search item to `searchHelper` with a
     * listener bound to this activity; it returns true even on failure so the menu is still shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_main, menu);
            MenuItem mitem = menu.findItem(R.id.action_search);
            SearchView searchView = (SearchView) android.support.v4.view.MenuItemCompat.getActionView(mitem);
            SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) searchView
                    .findViewById(R.id.search_src_text);
            searchText.setHintTextColor(getResources().getColor(
                    R.color.text_color3));
            searchText.setTextColor(getResources().getColor(
                    R.color.text_color3));
            searchHelper.bindMenuItem(menu.findItem(R.id.action_search));
            MainActivityTextListener txtListener = new MainActivityTextListener(this);
            searchHelper.setListener(txtListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Both id sets are written out before `instance` is cleared, so the save still runs with the
     * activity's context.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(destroyFlag){
        	refreshNeeded = false;
        }
        saveFavorites();
        saveClicks();
        instance = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            launchActivity(SettingsActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A suppressed resume clears `skipResume`, so only that one resume is skipped; the next one
     * sets `refreshNeeded` again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(firstResume){
        	firstResume = false;
            refreshNeeded = true;
        }
        if(skipResume == false){
        	resumeFlag = false;
        	refreshNeeded = true;
        }else{
            skipResume = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Opens this app's own Play Store listing, built from the package name, with a view intent in
     * a new task.
     */
    public void btnCheering_click() {
        try {
            String curUrl = "https://play.google.com/store/apps/details?id="
                    + getPackageName();
            Intent storeIntent = new Intent(Intent.ACTION_VIEW);
            storeIntent.setData(Uri.parse(curUrl));
            storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(storeIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the switch from the menu item's action view and saves the new value immediately.
     */
    public void btnSideWifiOnly_click(MenuItem menuItem) {
        try {
            View actionView = menuItem.getActionView();
            SwitchCompat toggle = (SwitchCompat) actionView
                    .findViewById(R.id.idWifiOnly_switch);
            wifiOnly = toggle.isChecked();
            saveWifiOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload for callers that already hold the action view; same effect as the MenuItem version.
     */
    public void btnSideWifiOnly_click(View actionView) {
        try {
            SwitchCompat toggle = (SwitchCompat) actionView
                    .findViewById(R.id.idWifiOnly_switch);
            wifiOnly = toggle.isChecked();
            saveWifiOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    } 
    
    /**
     * Builds the invitation text from a fixed opening plus either the given title with a suffix or
     * a generic sentence when the title is null. The text, an image URL under `ApiClient.baseUrl`
     * and the store link are fed to the builder chain, whose result is sent with this activity and
     * a KakaoResponseHandler.
     */
    public void shareToKakao(String title) {
        try {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("'추말의 명화'를 설치해보세요!");
            
            if (title != null) {
                messageBuilder.append(title).append( "등을 즐기실 수 있습니다.");
            } else {
                messageBuilder.append( "추억의 영화를 즐기실 수 있습니다.");
            }
            String appStoreLink = "https://play.google.com/store/apps/details?id="
                    + getPackageName();
            String image_url = ApiClient.baseUrl + "images/cmovie_BestMovieOfWeekend.png";
            getResources().getString(R.string.kakao_app_key);
            com.kakao.c.a.e params = com.kakao.c.a.e
                    .a(com.kakao.c.a.b_2
                            .a(messageBuilder.toString(),
                                    image_url,
                                    com.kakao.c.a.g.b()
                                            .a(appStoreLink)
                                            .a()).a("주말의 명화" )
                            .a())
                    .a(new com.kakao.c.a.a_2(
                            "앱으로 보기",
                            com.kakao.c.a.g.b().a(appStoreLink)
                                    .a())).a();
            com.kakao.b.b.c_2.a().a(this,
                    params, null,
                    new KakaoResponseHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both steps share one try, so if posting the play throws, the click is not recorded locally
     * either.
     */
    public void recordPlay(String movieId, String url){
    	try{
    		requestManager.sendPostRequest(1, 0, movieId, new PostMovieCallback(this));
    		addClickedMovie(movieId);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
    
    /**
     * Returns the static `instance`, which is null after `onDestroy`.
     */
    protected MainActivity getMainActivity() {
        return instance;
    }
    
    /**
     * Shares a fixed plain-text recommendation through the system chooser.
     */
    public void shareRecommendation() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "지인에게 '주말의 명화'를 추천하여 명화를 함께 즐겨보세요!");
            startActivity(Intent.createChooser(intent, "지인에게 추천하기"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void openErrorReport() {
        launchActivity(this, QuestionActivity.class);
    }
    
    /**
     * Opens the developer's Play Store page the same way `btnCheering_click` opens the app page.
     */
    public void openDeveloperPage() {
        try {
            String curUrl = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
            Intent storeIntent = new Intent(Intent.ACTION_VIEW);
            storeIntent.setData(Uri.parse(curUrl));
            storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(storeIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Stores the key set's `toString`, for example `"[12, 7]"`, the format `loadFavorites`
     * tokenizes. Hashtable key order is not insertion order, so the restored favorites may come
     * back in a different order.
     */
    public boolean saveFavorites(){
    	String keySet;	
    	try{
    		if(favorMovies == null){
    			return false;
    		}
    		keySet = favorMovies.keySet().toString();
    		PrefsManager storage = new PrefsManager(this);
    		storage.putString("favorlist", keySet);
    	}catch(Exception e){
    		e.printStackTrace();
    		return false;
    	}
    	return true;
    }
    
    /**
     * Click counterpart of `saveFavorites`, written under `"clicklist"`; returns false when
     * nothing has been loaded yet.
     */
    public boolean saveClicks(){
    	String keySet;	
    	try{
    		if(clickedMovies == null){
    			return false;
    		}
    		keySet = clickedMovies.keySet().toString();
    		PrefsManager storage = new PrefsManager(this);
    		storage.putString("clicklist",keySet);
    	}catch(Exception e){
    		e.printStackTrace();
    		return false;
    	}
    	return true;
    }
    
    /**
     * A null title makes `shareToKakao` use the generic sentence.
     */
    public void shareDefault(){
       this.shareToKakao(null);
    }
    
	/**
	 * Runs the catalog check without the cache, so each run issues a network request.
	 */
	@Override
	public void run() {
    	try{
    		checkVersion(false);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
	}

}
