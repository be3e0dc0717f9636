/*
 * Handler that forwards played seconds from each message to the player view's progress listener,
 * if one is set.
 */
package com.evvinor.classicmovie.yplay;

import android.os.Handler;
import android.os.Message;

class CallbackHandler extends Handler {
    final PlayerCallbackHolder holder;

    CallbackHandler(PlayerCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void handleMessage(Message msg) {
        // obj must be a Float or this cast throws. The float is widened to the double the listener
        // takes.
        float playedSeconds = ((Float)msg.obj).floatValue();
        if(this.holder.playerView.progressListener != null) {
            this.holder.playerView.progressListener.onProgress(playedSeconds);
        }

    }
}
