/*
 * Plays the YouTube video whose ID comes from the "ID" extra in a full-screen YouTubePlayerView.
 * The view is added as a lifecycle observer, so it follows this activity's lifecycle. A player
 * listener loads the video once the player is ready. When playback reaches PLAYING, the listener
 * stops the shared MediaPlayerService, so its audio does not overlap the video.
 */
package app.telrivex.ui.video;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.telrivex.R;
import app.telrivex.utils.Constants;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        YouTubePlayerView youtubePlayerView = findViewById(R.id.youtube_player_view);
        youtubePlayerView.enterFullScreen();

        // Without this, the player view would not receive the activity's lifecycle events.
        getLifecycle().addObserver(youtubePlayerView);

        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The extra is read only when the player is ready, so a missing ID reaches
                // loadVideo as null.
                String videoId = getIntent().getStringExtra("ID");
                // Load the video from the start
                youTubePlayer.loadVideo(videoId, 0.0F);
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                if(state == PlayerConstants.PlayerState.PLAYING) {
                    // The shared service is null when it was never set, so it is checked before
                    // use.
                    if(Constants.mediaPlayerService != null) {
                        Constants.mediaPlayerService.stopPlayback();
                    }
                }
            }

            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
            }

        };

        youtubePlayerView.addYouTubePlayerListener(listener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, so all menu selections count as handled, and home behaves like
        // back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

}
