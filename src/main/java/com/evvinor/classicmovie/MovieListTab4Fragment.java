/*
 * Shows movies in an expandable list, re-sorts them on demand, and starts playback when a
 * collapsed entry is tapped. setMovies stores the list as given and hands a sorted result from
 * sortMovies to showMovies. showMovies loads that result into the adapter and posts a
 * Tab4AdapterRefresher to the main thread to redraw the list. The view, adapter and list are built
 * once in onCreateView, and a Tab4GroupClickListener sends taps back to playMovieAt. sortMode is
 * shared by setMovies and onClick and decides the order of every later refresh.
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

public class MovieListTab4Fragment extends Fragment implements OnClickListener {

	Context context;
	MovieListAdapter adapter;
	/**
	 * Holds the list exactly as last passed to setMovies; sorting only iterates over it and never
	 * reorders it.
	 */
	ArrayList movies;
	ExpandableListView listView;
	Button sortNameButton;
	Button sortTimeButton;
	Button sortClicksButton;
	View rootView;

	SortMode sortMode = SortMode.NAME;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			this.context = inflater.getContext();

			if (rootView == null) {
				rootView = inflater.inflate(R.layout.tab4, container,
						false);
				if (this.adapter == null) {
					// Unlike showMovies, this starts the adapter on the unsorted movies field,
					// which may still be null at this point.
					this.adapter = new MovieListAdapter(this.context, movies, false);
				}
				listView = (ExpandableListView) rootView
						.findViewById(R.id.listMovieList);
				listView.setAdapter(adapter);
				listView.setOnGroupClickListener(new Tab4GroupClickListener(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return this.rootView;
	}

	// Insertion sort of cloned movies into a new list
	public ArrayList sortMovies(ArrayList list, SortMode mode) {
		// A null list gives null, and so does any exception. showMovies passes that null on to the
		// adapter. Each movie is placed before the first element it should precede. CLICKS puts
		// the most clicks first, TIME puts the highest id first, and any other mode orders titles
		// ascending.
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
				
				// The redraw is posted to the main looper, so it runs on the UI thread whichever
				// thread called setMovies. Nothing happens until onCreateView has set the context.
				new Handler(Looper.getMainLooper()).post(new Tab4AdapterRefresher(this));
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
			// The group-click listener runs before the list toggles the group. A tap on a
			// collapsed entry therefore plays it, and a tap on an expanded entry only collapses
			// it. True is returned in both cases; false only when an exception occurs.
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
			// The chosen button turns blue and the other two turn black. Any view that is neither
			// the time nor the clicks button selects NAME.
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
