/*
 * Ties a YoutubePlayerView to a CallbackHandler built around it, so progress messages reach that
 * view's listener.
 */
package com.evvinor.classicmovie.yplay;

import android.os.Handler;

class PlayerCallbackHolder {
    final YoutubePlayerView playerView;
    private Handler handler;

    PlayerCallbackHolder(YoutubePlayerView playerView) {
        this.playerView = playerView;
        this.handler = new CallbackHandler(this);
    }
}
