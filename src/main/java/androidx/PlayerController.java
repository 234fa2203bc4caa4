package androidx;

import android.app.Activity;

import app.telrivex.service.media.MediaPlayerService;
import app.telrivex.utils.Constants;

/**
 * What a screen's player controls drive: the remote player of a connected Cast session, else the
 * local playback service. The Cast session is followed from onResume to onPause; with no Cast
 * support in the app yet, no session is ever connected.
 */
public class PlayerController {
    public final Activity activity;
    public final BannerAds state;

    public PlayerController(Activity activity, BannerAds state) {
        this.activity = activity;
        this.state = state;
    }

    public boolean isConnected() {
        return false;
    }

    public MediaPlayerService getClient() {
        return Constants.mediaPlayerService;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
