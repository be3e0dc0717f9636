/*
 * Shows a movie list in an ExpandableListView built once from layout tab5 and reused across
 * onCreateView calls. setMovieList may come before or after the view exists. Before, only the list
 * is stored and the adapter is built from it later. After, the adapter gets the new list and a
 * redraw is posted to the main thread. A click on a collapsed group asks MainActivity to play that
 * movie.
 */
package com.evvinor.classicmovie;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;

public class MovieListFragment extends Fragment implements View.OnClickListener {
    Context context;
    View rootView;
    ArrayList movieList;
    ExpandableListView listView;
    MovieListAdapter adapter;

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            context = inflater.getContext();
            // rootView is kept across view recreation, so inflation and adapter wiring happen only
            // the first time.
            if (rootView==null) {
                rootView = inflater.inflate(R.layout.tab5, container, false);
                if (adapter==null) {
                    adapter = new MovieListAdapter(context, movieList, true);
                }
                listView = (ExpandableListView) rootView.findViewById(R.id.listMovieList);
                listView.setAdapter(adapter);
                listView.setOnGroupClickListener(new GroupClickListener(this));
            }
            view = rootView;
        } catch (Exception ex) {
            ex.printStackTrace();
            view = rootView;
        }
        return view;
    }

    protected void setMovieList(ArrayList list) {
        try {
            movieList = list;
            if (context!=null) {
                if (adapter == null) {
                    adapter = new MovieListAdapter(context, movieList, true);
                }
                adapter.setMovies(movieList);
                // The redraw is posted to the main looper, so a call from a worker thread still
                // notifies the adapter on the UI thread.
                new Handler(Looper.getMainLooper()).post(new NotifyAdapterRunnable(this));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected ArrayList getMovieList() {
        return movieList;
    }

    public boolean handleGroupClick(int groupPosition)
    {
        boolean result = true;
        try {
            Movie movie = adapter.getMovie(groupPosition);
            // Only a collapsed group starts playback; this runs before the list's own expand
            // handling, since GroupClickListener returns false.
            if (listView.isGroupExpanded(groupPosition) == false) {
                MainActivity.instance.playMovie(String.valueOf(movie.getId()), movie.getUrl());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        }
        return result;
    }
}
