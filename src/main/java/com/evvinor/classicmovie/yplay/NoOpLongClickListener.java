package com.evvinor.classicmovie.yplay;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
class NoOpLongClickListener implements View.OnLongClickListener {
    NoOpLongClickListener() {
    }

    // consumes long clicks so no context menu appears
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
