/*
 * Click handler for a row's recommend button. It shares the movie title that getGroupView stored
 * in the button's tag through MainActivity.instance.shareToKakao.
 */
package com.evvinor.classicmovie;

import android.view.View;

class RecommendClickListener implements View.OnClickListener {

    final MovieListAdapter adapter;

    RecommendClickListener(MovieListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

        String title = view.getTag().toString();

        MainActivity.instance.shareToKakao( title);
    }
}
