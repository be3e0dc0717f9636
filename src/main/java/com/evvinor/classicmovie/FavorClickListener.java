/*
 * Handles a tap on a list row's favourite icon. It flips the movie's favored flag, sets the row's
 * icon and label to match, and reports the new state through MainActivity.instance.setFavorite.
 */
package com.evvinor.classicmovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class FavorClickListener implements View.OnClickListener {

    final MovieListAdapter adapter;
    final Movie movie;

    FavorClickListener(MovieListAdapter adapter, Movie movie) {

        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onClick(View view) {

        // getGroupView sets this tag to the same Movie it passes to the constructor, so m and
        // movie refer to one object there.
        Movie m = (Movie) view.getTag();

        if (adapter.enabled) {

            m.favored = !m.favored;
            // The label is a sibling of the tapped icon, so it is found through their shared
            // parent.
            TextView textView = (TextView) ((View) view.getParent()).findViewById(R.id.btnRowFavor);
            if (movie.favored) {
                textView.setText( R.string.favored);
                ((ImageView) view).setImageResource(R.drawable.ic_favor_after_main);
            }
            else {
                textView.setText( R.string.favor_add);
                ((ImageView) view).setImageResource(R.drawable.ic_favor_before_main);
            }
            MainActivity.instance.setFavorite(m, m.favored);
        }
        else {
            // A disabled adapter leaves the flag and the row as they are and always reports false.
            MainActivity.instance.setFavorite(m, false);
        }
    }
}
