/*
 * Initializes a YouTubePlayerView with this activity as its listener. On a successful,
 * non-restored start it cuts the video id out of the static videoUrl and loads it.
 */
package com.evvinor.classicmovie;

import android.os.Bundle;

import com.evvinor.classicmovie.yplay.YoutubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Player screen: plays the video whose id follows "v=" in videoUrl.
 */
public class YplayActivity extends YoutubeBaseActivity {

    /** Set by the caller before the activity starts. */
    public static String videoUrl;

    YouTubePlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yplay);
        playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        playerView.initialize("YOUR_API_KEY", this);
    }

    @Override
    protected YouTubePlayer.Provider getPlayer() {
        return playerView;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // On a restored start the player keeps its restored state and nothing new is loaded.
        if (!wasRestored) {
            // indexOf finds "v=" and +2 skips those two characters, so watch?v=abc gives abc.
            // Without "v=" indexOf returns -1, and the id becomes the whole string from index 1.
            player.loadVideo(videoUrl.substring(videoUrl.indexOf("v=") + 2));
        }
    }
}
