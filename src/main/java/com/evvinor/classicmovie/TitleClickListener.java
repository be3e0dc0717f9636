/*
 * Click handler for a row's title. It parses the list index from the String tag that getGroupView
 * set and plays that movie through the adapter. A bad tag is caught and printed.
 */
package com.evvinor.classicmovie;

import android.view.View;

class TitleClickListener implements View.OnClickListener {

    final MovieListAdapter adapter;

    TitleClickListener(MovieListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

        try {

            int rPos = Integer.parseInt(view.getTag().toString());
            this.adapter.playMovie(rPos);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
