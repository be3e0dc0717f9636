/*
 * Tells the fragment's adapter that its data changed; it must run on the main thread.
 */
package com.evvinor.classicmovie;

class NotifyAdapterRunnable implements Runnable {
    final MovieListFragment fragment;
    NotifyAdapterRunnable(MovieListFragment _fragment) {
        fragment = _fragment;
    }
    @Override public void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
