/*
 * Shows movies in an expandable list with name, time and clicks sort buttons, and plays the entry
 * tapped while collapsed. setMovies keeps the given list and hands a sorted result from sortMovies
 * to showMovies. showMovies loads the adapter and posts a Tab3AdapterRefresher to the main thread.
 * onClick changes the shared sortMode and re-sorts from the stored list. A Tab3GroupClickListener
 * sends taps to playMovieAt.
 */
package com.evvinor.classicmovie;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;

public class MovieSortTab3Fragment extends Fragment implements OnClickListener {

	Context context;
	MovieListAdapter adapter;
	/**
	 * The caller's list in its given order; the adapter always receives a newly built list from
	 * sortMovies.
	 */
	ArrayList movies;
	ExpandableListView listView;
	Button sortNameButton;
	Button sortTimeButton;
	Button sortClicksButton;
	View rootView;

	/**
	 * Starts as NAME; it is kept across calls to setMovies, so a new list follows the last button
	 * pressed.
	 */
	SortMode sortMode = SortMode.NAME;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			this.context = inflater.getContext();

			// The view is inflated only once and reused on later calls; only the context is
			// refreshed each time. The adapter starts on movies sorted by the current mode; movies
			// may still be null.
			if (this.rootView == null) {
				rootView = inflater.inflate(R.layout.tab3, container,
						false);
				adapter = new MovieListAdapter(this.context, sortMovies(movies, sortMode));
				sortNameButton = (Button) rootView
						.findViewById(R.id.btnSortName);
				sortNameButton.setOnClickListener(this);
				sortTimeButton = (Button) rootView
						.findViewById(R.id.btnSortTime);
				sortTimeButton.setOnClickListener(this);
				sortClicksButton = (Button) rootView
						.findViewById(R.id.btnSortClicks);
				sortClicksButton.setOnClickListener(this);
				listView = (ExpandableListView) rootView
						.findViewById(R.id.listMovieList);
				listView.setAdapter(adapter);
				listView.setOnGroupClickListener(new Tab3GroupClickListener(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return this.rootView;
	}

	// Insertion sort of cloned movies into a new list
	public ArrayList sortMovies(ArrayList list, SortMode mode) {
		// A null list gives null, and any exception also returns null. In the default title mode,
		// String.compareTo orders titles by character code. Example with titles C, A, B: [C]; A <
		// C gives [A,C]; B is not before A but is before C, so it lands at index 1, giving
		// [A,B,C]. Uppercase titles sort ahead of lowercase ones.
		if (list == null)
			return null;
		try {
			ArrayList tempList = new ArrayList();
			Iterator iMovie = list.iterator();
			while (iMovie.hasNext()) {
				Movie currentMovie = (Movie) ((Movie) iMovie.next()).clone();
				int i;
				boolean found = false;
				for (i = 0; i < tempList.size(); i++) {
					Movie tempListMovie = (Movie) tempList.get(i);
					switch (mode) {
					case CLICKS:
						if (currentMovie.clicks > tempListMovie
								.clicks)
							found = true;
						break;
					case TIME:
						int currId = 0;
						int tempId = 0;

						try {
							currId = currentMovie.id;
						} catch (Exception e1) {
						}

						try {
							tempId = tempListMovie.id;
						} catch (Exception e1) {
						}

						if (currId >= tempId)
							found = true;
						break;
					default:
						if (currentMovie.title.compareTo(
								tempListMovie.title) < 0)
							found = true;
						break;
					}
					if (found)
						break;
				}
				// No earlier element was passed, so the movie ranks last and is appended.
				if (i < tempList.size())
					tempList.add(i, currentMovie);
				else
					tempList.add(currentMovie);
			}
			return tempList;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	protected void setMovies(ArrayList movies) {
		this.movies = movies;
		showMovies(sortMovies(movies, this.sortMode));
	}

	protected void showMovies(ArrayList list) {
		try {
			if (this.context != null) {
				if (this.adapter == null) {
					this.adapter = new MovieListAdapter(this.context, list);
				}
				adapter.setMovies(list);
				
				// Posted to the main looper, so notifyDataSetChanged runs on the UI thread even
				// when movies arrive from another thread. Nothing is done until onCreateView has
				// set the context.
				new Handler(Looper.getMainLooper()).post(new Tab3AdapterRefresher(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected ArrayList getMovies() {
		return this.movies;
	}
	
	public boolean playMovieAt(int position) {
		try {
			Movie movie = this.adapter.getMovie(position);
			// The list toggles the group only after this click is handled. A collapsed entry is
			// therefore played and then expanded, while an expanded entry only collapses. False is
			// returned only when an exception occurs.
			if (!listView.isGroupExpanded(position)) {
				MainActivity.instance.playMovie(String.valueOf(movie.getId()), movie.getUrl());
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// The pressed button turns blue and the other two turn black. btn names the third
			// button so one shared line can blacken it. Any view besides the time and clicks
			// buttons selects NAME.
			int blue = this.getResources().getColor(R.color.blue);
			Button btn;
			
			if (v == this.sortTimeButton) {
				this.sortMode = SortMode.TIME;

				this.sortTimeButton.setTextColor(blue);
				this.sortClicksButton.setTextColor(Color.BLACK);
				btn = this.sortNameButton;
			}
			else if (v == this.sortClicksButton) {
				this.sortMode = SortMode.CLICKS;
				
				this.sortClicksButton.setTextColor(blue);
				this.sortNameButton.setTextColor(Color.BLACK);
				btn = this.sortTimeButton;
			}
			else {
				this.sortMode = SortMode.NAME;
				
				this.sortNameButton.setTextColor(blue);
				this.sortClicksButton.setTextColor(Color.BLACK);
				btn = this.sortTimeButton;
			}	
			btn.setTextColor(Color.BLACK);
	
			this.showMovies(this.sortMovies(this.movies, this.sortMode));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
