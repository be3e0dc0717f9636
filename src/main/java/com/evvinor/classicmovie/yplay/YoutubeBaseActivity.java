/*
 * Base for activities hosting a YouTube player, handling failed player setup. A recoverable error
 * shows the library's error dialog with request code 1; any other error shows a long toast with
 * the result text. When a result with code 1 returns, the subclass's provider is initialized again
 * with this activity as listener.
 */
package com.evvinor.classicmovie.yplay;

import android.content.Intent;
import android.widget.Toast;

import com.evvinor.classicmovie.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public abstract class YoutubeBaseActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        if(result.isUserRecoverableError())
            result.getErrorDialog(this, 1).show();
        else
            Toast.makeText(this, String.format(this.getString(R.string.error_player), result.toString()), Toast.LENGTH_LONG).show();

    }

    /**
     * Subclasses supply the player provider that the retry initializes.
     */
    protected abstract YouTubePlayer.Provider getPlayer();

    // retry initialization after the recovery dialog returns
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the one given to getErrorDialog, triggers a retry; resultCode and
        // data are ignored.
        if(requestCode == 1) {
            this.getPlayer().initialize("YOUR_API_KEY", this);
        }

    }
}
