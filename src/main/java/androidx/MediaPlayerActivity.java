/*
 * Base activity for screens that show and control radio playback through a PlayerController and a
 * global media player service held in Constants. onCreate builds the preferences and controller.
 * onStart registers with the service and refreshes the player bar when the stored radio id has
 * changed, and pause and resume are forwarded to the controller. The media callbacks update the
 * status text, play/pause icon and progress bar that subclasses assign, logging instead of
 * throwing when those views are missing. Play and stop clicks use the connected controller's
 * client first and fall back to the service.
 */
package androidx;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.telrivex.R;
import app.telrivex.ui.player.PlayActivity;
import app.telrivex.utils.Constants;

public abstract class MediaPlayerActivity extends BaseActivity implements IMediaActivity {

    public TextView statusText;
    public ImageView imageView;
    public ProgressBar progressBar;
    public PlayerController playerController;
    public PlayerPreferences playerState;
    public int lastRadioId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both objects are created here, so onStart and onClick rely on onCreate having run first;
        // the controller shares the same preferences object.
        playerState = new PlayerPreferences(this);
        playerController = new PlayerController(this, playerState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registers this activity as the service listener on every start and hands the service
        // this activity's preferences.
        if(Constants.mediaPlayerService != null) {
            Constants.mediaPlayerService.setListener(this);
            Constants.mediaPlayerService.setState(playerState);
        }

        // lastRadioId starts at 0, so the bar is filled on the first start unless the stored id is
        // 0; later starts refresh it only when a different radio was chosen.
        if(playerState.getRadioId() != lastRadioId) {
            final View player = findViewById(R.id.bar_player);
            if(player != null) {
                // Any failure while filling the bar, such as a missing text or image view, is
                // swallowed, and lastRadioId is still updated afterwards.
                try {
                    player.setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.player_txt)).setText(playerState.getTitle());
                    RequestManager requests = Glide.with(this);
                    ApiConfig config = ApiConfig.getInstance();
                    config.setSource("");
                    // The image URL is the base URL followed by "radios/lg/" and the stored image
                    // name.
                    requests.load(config.getBaseUrl() + "radios/lg/" + playerState.getImage())
                            .placeholder(R.drawable.image)
                            .error(R.drawable.image)
                            .into((ImageView) findViewById(R.id.player_img));
                } catch(Exception ignore) { }
            }

            lastRadioId = playerState.getRadioId();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(playerController != null)
            playerController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(playerController != null)
            playerController.onResume();
    }


    public void mediaStart() {
        // Each view this method touches is checked; if a subclass has not assigned one, the call
        // is logged and skipped.
        if(imageView == null || progressBar == null || statusText == null) {
            ErrorLog.log("MediaActivity", new NullPointerException
                    (getClass().getSimpleName() + ": void mediaStart View is null!"));
            return;
        }

        statusText.setText(getString(R.string.load));
        imageView.setImageResource(R.drawable.ic_action_pause);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void mediaPlay() {
        // mediaUpdate runs before the guard, so the status text still changes even when the icon
        // or progress bar is missing.
        mediaUpdate(getString(R.string.playing));
        if(imageView == null || progressBar == null) {
            ErrorLog.log("MediaActivity", new NullPointerException
                    (getClass().getSimpleName() + ": void mediaStart View is null!"));
            return;
        }

        imageView.setImageResource(R.drawable.ic_action_pause);
        progressBar.setVisibility(View.GONE);
    }

    public void mediaStop() {
        if(imageView == null || progressBar == null) {
            ErrorLog.log("MediaActivity", new NullPointerException
                    (getClass().getSimpleName() + ": void mediaStop View is null!"));
            return;
        }

        imageView.setImageResource(R.drawable.ic_action_play);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void mediaError(Exception e) {
        // mediaStop resets the icon and progress bar first; the error text is then set, and the
        // exception is logged in every case.
        mediaStop();
        if(statusText == null)
            ErrorLog.log("MediaActivity", new NullPointerException(getClass().getSimpleName() + " void mediaError TextView is null!"));
        else statusText.setText(getString(R.string.action_prob4));
        ErrorLog.log("MediaActivity", e);
    }

    @Override
    public void mediaClose() {
        Log.d("MediaActivity", "mediaClose");
    }

    @Override
    public void mediaUpdate(String status) {
        if(statusText == null) {
            ErrorLog.log("MediaActivity", new NullPointerException
                    (getClass().getSimpleName() + ": void mediaUpdate TextView is null!"));
            return;
        }

        statusText.setText(status);
        // Selection is what lets a marquee-ellipsized TextView scroll a long status line.
        statusText.setSelected(true);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_play:
            case R.id.player_bt:
                // A connected controller takes priority, and the icon is switched before the
                // command is sent to its client.
                if (playerController != null && playerController.isConnected()) {
                    if (playerController.getClient().isPlaying()) {
                        mediaStop();
                        playerController.getClient().pause();
                    } else {
                        mediaPlay();
                        playerController.getClient().play();
                    }
                } else if (Constants.mediaPlayerService != null) {
                    // A visible progress bar means loading is still in progress, so the tap shows
                    // the loading message instead of toggling the service.
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        showMessage(getString(R.string.load));
                    } else if (Constants.mediaPlayerService.isPlaying())
                        Constants.mediaPlayerService.stop();
                    else Constants.mediaPlayerService.play();
                }
                break;
            case R.id.bt_stop:
                // On a connected client, stop only pauses playback, while the local service
                // receives stop.
                if (playerController != null && playerController.isConnected()) {
                    playerController.getClient().pause();
                    mediaStop();
                } else if (Constants.mediaPlayerService != null) Constants.mediaPlayerService.stop();
                break;
            case R.id.bar_player:
                // Opens the full player for the radio id currently stored in preferences.
                startActivity(new Intent(this, PlayActivity.class)
                        .putExtra("ID", playerState.getRadioId()));
                break;
        }
    }
}
