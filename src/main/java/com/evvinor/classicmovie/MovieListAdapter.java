/*
 * Adapter that shows a flat list of Movie objects in an ExpandableListView, with no child rows. It
 * puts an ad row after every six movies, so screen row positions and list indexes differ, and
 * getMovie, getGroupCount and getGroupView all use the same seven-row pattern. getGroupView fills
 * a movie row, tags its views with the list index or the Movie, and attaches click listeners that
 * call back into playMovie, MainActivity or FavorClickListener. loadPoster fills the poster from
 * the app's assets, or else downloads it asynchronously.
 */
package com.evvinor.classicmovie;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

public class MovieListAdapter extends BaseExpandableListAdapter {

    /**
     * Raw list of Movie objects, indexed by list position rather than by screen row.
     */
    private ArrayList movies = null;
    private Context context = null;
    private int groupLayoutRes;
    private int childLayoutRes;
    /**
     * When false, a favourite tap does not toggle anything and only reports false (see
     * FavorClickListener).
     */
    boolean enabled = true;

    /**
     * AssetManager instance
     */
    AssetManager assets = null;

    private LayoutInflater inflater = null;

    public MovieListAdapter(Context context, ArrayList array) {

        try {

            this.context = context;
            // A null context throws here, before movies is assigned. The exception is printed and
            // swallowed, the adapter stays empty, and getGroupCount returns 0.
            this.assets = context.getResources().getAssets();
            this.movies = array;

            this.groupLayoutRes = R.layout.movie_listview_group_item;
            this.childLayoutRes = R.layout.movie_listview_child_item;
            this.inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public MovieListAdapter(Context context, ArrayList array, boolean enabled) {

        try {

            // Set before anything that can throw, so the flag is kept even if construction fails
            // later.
            this.enabled = enabled;
            this.context = context;
            this.assets = context.getResources().getAssets();
            this.movies = array;

            this.groupLayoutRes = R.layout.movie_listview_group_item;
            this.childLayoutRes = R.layout.movie_listview_child_item;
            this.inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * childPosition is ignored. The result is the url of the movie on screen row groupPosition, or
     * null for an ad row or an empty adapter.
     */
    public String getChildUrl(int groupPosition, int childPosition) {

        String url = null;

        if (movies == null) {
            return null;
        }

        Movie m = getMovie(groupPosition);
        if (m != null) {
            url = m.getUrl();
        }

        return url;
    }

    /**
     * Decodes the named asset synchronously. If that fails for any reason, such as a missing
     * asset, it requests ApiClient.baseUrl followed by images/ and imgFile, and ImageLoadCallback
     * sets the image later. For imgFile a.jpg the path part ends in images/a.jpg.
     */
    void loadPoster(String imgFile, ImageView ivImage) {

        try
        {
            InputStream stream = this.assets.open(imgFile);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            ivImage.setImageBitmap(bitmap);
        }
        catch (Exception ex) {

            try {

                String url = ApiClient.baseUrl + "images/" + imgFile;
                ApiClient.helper.get(url, new ImageLoadCallback(this, ivImage));
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Only swaps the list. Nothing here tells the ListView, so any refresh is left to the caller.
     */
    public void setMovies(ArrayList array) {

        this.movies = array;
    }

    /**
     * position is a list index, not a screen row: the poster and title tags hold rowPos, which is
     * already shifted past ad rows. Returns false only when the lookup or the play call throws,
     * for example for an out-of-range index. A null list returns true without playing anything.
     */
    public boolean playMovie(int position) {

        try {
            Movie movie = null;

            if (movies != null) {
                movie = (Movie)movies.get(position);
            }
            if (movie != null) {
                MainActivity.instance.playMovie(String.valueOf(movie.getId()), movie.url);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * index is a screen row. Rows 6, 13, 20 and so on are ad rows and give null. Every other row
     * subtracts the ad rows above it: row 8 gives (8+1)/7 = 1 and list index 7, and row 5 gives 0
     * and index 5.
     */
    public Movie getMovie(int index) {

        Movie m = null;
        int adRowsAbove;

        if (movies != null) {

            if ((index % 7) == 6) {
                return null;
            }
            else {
                adRowsAbove = (index + 1) / 7;
                index = index - adRowsAbove;
                m = (Movie) movies.get(index);
            }
        }

        return m;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Returns the url String, not a Movie.
        return getChildUrl(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            View itemView = convertView;

            if (itemView == null) {
                itemView = this.inflater.inflate(this.childLayoutRes, parent, false);
            }

            return itemView;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports no children, so an expanded group shows nothing under it.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getMovie(groupPosition);
    }

    @Override
    public int getGroupCount() {

        if (movies == null) {
            return 0;
        }

        // Adds one ad row for each full block of six movies: 5 movies give 5 rows, 6 give 7, 12
        // give 14. The last row of a full block is then an ad row.
        int c = movies.size();
        c = c + (c / 6);
        return c;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the row positions themselves.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        try {
            View itemView = convertView;

            context = parent.getContext();
            // Rows past the end get null instead of a view.
            if (movies == null || groupPosition >= getGroupCount()) {
                return null;
            }

            if (itemView == null) {
                itemView = this.inflater.inflate(this.groupLayoutRes, parent, false);
            }

            RelativeLayout layMovieView = (RelativeLayout) itemView.findViewById(R.id.layMovieView);
            RelativeLayout layAdView = (RelativeLayout) itemView.findViewById(R.id.layAdView);

            // every seventh row shows an ad instead of a movie
            if ((groupPosition % 7) == 6) {

                layMovieView.setVisibility( View.GONE);
                layAdView.setVisibility( View.VISIBLE);

                // A new ad request is built and loaded every time an ad row is bound, including
                // when its view is reused.
                final com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) itemView.findViewById(R.id.adView);
                try {

                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else {

                layAdView.setVisibility( View.GONE);
                layMovieView.setVisibility( View.VISIBLE);

                // Same mapping as getMovie: row 9 gives (9+1)/7 = 1, so list index 8.
                int adRowsAbove = (groupPosition + 1) / 7;
                int rowPos = groupPosition - adRowsAbove;

                Movie m = (Movie) movies.get(rowPos);

                String sYouTube = null;

                int ix = m.url.indexOf("v=");
                if (ix > 0) {
                    sYouTube = m.url.substring(ix + 2);
                }

                ImageView ivPoster = (ImageView) itemView.findViewById(R.id.ivPoster);
                TextView txtId = (TextView) itemView.findViewById(R.id.txtId);
                TextView txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
                TextView txtYouTube = (TextView) itemView.findViewById(R.id.txtYoutube);
                TextView txtDtime = (TextView) itemView.findViewById(R.id.txtDtime);
                TextView txtRtime = (TextView) itemView.findViewById(R.id.txtRtime);
                TextView txtClicks = (TextView) itemView.findViewById(R.id.txtClicks);

                if (m != null) {


                    txtId.setText(String.valueOf(m.id));
                    // The tags hold the list index, so click handlers can reach the movie without
                    // redoing the ad shift.
                    txtId.setTag(rowPos);
                    txtTitle.setText(m.title);
                    txtYouTube.setText(m.url);
                    txtDtime.setText(String.valueOf(m.dtime));
                    txtRtime.setText(String.valueOf(m.rtime));
                    txtClicks.setText(m.clicks + "(클릭)");

                    ImageView ivFavor = (ImageView) itemView.findViewById(R.id.rowImgFavor);
                    // The icon and the label are tagged with the Movie itself, which
                    // FavorClickListener reads back.
                    ivFavor.setTag(m);

                    TextView btnFavor = (TextView) itemView.findViewById(R.id.btnRowFavor);
                    btnFavor.setTag(m);

                    if (m.favored) {
                        btnFavor.setText(R.string.favored);
                        ivFavor.setImageResource( R.drawable.ic_favor_after_main);
                    }
                    else {
                        btnFavor.setText(R.string.favor_add);
                        ivFavor.setImageResource( R.drawable.ic_favor_before_main);
                    }
                    // New listener objects are attached on every bind, replacing those left from
                    // the view's previous row.
                    ivFavor.setOnClickListener( new FavorClickListener(this, m));

                    Button btnShare = (Button) itemView.findViewById(R.id.btnRowRecommend);
                    // The title travels in the tag and becomes the text that
                    // RecommendClickListener shares.
                    btnShare.setTag( m.getTitle());
                    btnShare.setOnClickListener( new RecommendClickListener(this));

                    txtTitle.setTag( String.valueOf(rowPos));
                    txtTitle.setOnClickListener( new TitleClickListener(this));
                    ivPoster.setTag( String.valueOf(rowPos));
                    ivPoster.setOnClickListener( new PosterClickListener(this));

                    // If the poster has to be downloaded, it appears after the row is already on
                    // screen.
                    loadPoster(m.imgFile, ivPoster);
                }
            }
            return itemView;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached only when binding throws; the exception is printed first.
        return null;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
