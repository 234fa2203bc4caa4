/*
 * Plays the video at the URL passed in the "LINK" extra on a SimpleVideoView, with the screen kept
 * on and the system bars hidden. onCreate makes the view its own prepared, error and completion
 * listener and builds its screen on/off receiver, filter and URI. It then hides any attached
 * controls and starts playback. onDestroy tears down in a fixed order: timer, receiver, playback,
 * URI, then cleanup. Any failure in that order is caught and logged, so super.onDestroy still
 * runs.
 */
package app.telrivex.ui.video;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.VideoControls;
import androidx.VideoControlsCore;
import androidx.VideoHost;
import androidx.appcompat.app.AppCompatActivity;

import app.telrivex.R;
import app.telrivex.view.video.SimpleVideoView;

import java.util.Objects;
import java.util.Timer;

public class VideoActivity extends AppCompatActivity implements VideoHost {
    public SimpleVideoView videoView;
    public TextView message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag holds only while this window is visible, so the screen can sleep again after
        // the activity closes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video);
        message = findViewById(R.id.textViewError);
        videoView = findViewById(R.id.simpleVideoView);

        // Registers this activity as the view's VideoHost so the view can call back into it.
        videoView.setCallback(this);
        String link = getIntent().getStringExtra("LINK");
        // One-time setup of listeners, screen on/off receiver and source
        if (videoView.screenReceiver == null) {
            videoView.setOnPreparedListener(videoView);
            videoView.setOnErrorListener(videoView);
            videoView.setOnCompletionListener(videoView);
            videoView.screenReceiver = videoView.new ScreenStateReceiver();
            videoView.screenFilter = new IntentFilter();
            videoView.screenFilter.addAction("android.intent.action.SCREEN_OFF");
            videoView.screenFilter.addAction("android.intent.action.SCREEN_ON");
            // A null "LINK" extra reaches Uri.parse unchecked.
            videoView.videoUri = Uri.parse(link);
        }
        // The controls field may be null when no controller is attached, hence the check before
        // the cast.
        VideoControlsCore controller = videoView.videoControls;
        if (controller != null) {
            ((VideoControls) controller).hide(false);
        }
        videoView.start();
    }


    @Override
    public void onConfigurationChanged(Configuration cfg) {
        super.onConfigurationChanged(cfg);
    }

    @Override
    public void onBackPressed() {
        videoView.stopPlayback(false);
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        SimpleVideoView videoView = this.videoView;
        // A null view throws here, before the try, so the teardown below is skipped.
        Objects.requireNonNull(videoView);
        try {
            Timer timer = videoView.timer;
            if (timer != null) {
                // cancel stops future tasks and purge drops them from the queue; nulling the field
                // marks the timer as gone.
                timer.cancel();
                videoView.timer.purge();
                videoView.timer = null;
            }
            // If unregistering throws, the catch skips the remaining steps and only logs.
            videoView.getContext().unregisterReceiver(videoView.screenReceiver);
            videoView.stopPlayback(true);
            videoView.setVideoURI(null);
            videoView.cleanup();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        final View decorView = getWindow().getDecorView();
        if (hasFocus) {
            // The flags are reapplied each time focus returns, because dialogs or other windows
            // can bring the bars back.
            decorView.setSystemUiVisibility(getNewUiOptions());
        }
    }

    private int getNewUiOptions() {
        // Lays content out behind the bars and hides both the status and navigation bars; with
        // sticky immersive mode, a swipe shows the bars only briefly.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
