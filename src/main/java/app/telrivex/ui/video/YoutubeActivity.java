package app.telrivex.ui.video;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.d;
import androidx.m2a;
import androidx.m3;
import androidx.v1a;
import androidx.y1a;

import app.telrivex.R;
import app.telrivex.utils.Constants;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Plays the YouTube video whose id arrives in the "ID" intent extra.
 */
public class YoutubeActivity extends m3 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        YouTubePlayerView youtubePlayerView = findViewById(R.id.youtube_player_view);
        youtubePlayerView.a.a_4.a();

        ((ComponentActivity) this).b.a(youtubePlayerView);

        y1a listener = new y1a() {
            @Override
            public void i(v1a youTubePlayer) {
                String videoId = getIntent().getStringExtra("ID");
                m2a player = (m2a) youTubePlayer;
                // Load the video from the start
                player.a_3.post(new d(1, 0.0F, player, videoId));
            }

            @Override
            public void e(v1a youTubePlayer, PlayerConstants$PlayerState state) {
                // When the video starts playing, the shared audio service is stopped if it is
                // running, so the two never sound together.
                if(state == PlayerConstants$PlayerState.PLAYING) {
                    if(Constants.mediaPlayerService != null) {
                        Constants.mediaPlayerService.stopPlayback();
                    }
                }
            }

            @Override
            public void h(v1a youTubePlayer, float second) {
            }

        };

        // The listener is attached last, after the view setup above.
        youtubePlayerView.a.getYouTubePlayer$core_release().a(listener);
    }

    @Override
    public void onBackPressed() {
        this.a_5.a();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow goes through the same back handling, and returning true for every item
        // consumes them all.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

}
