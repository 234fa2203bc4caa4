/*
 * getClient may be used only after isConnected returned true, since it dereferences the current
 * session without a check. onResume and onPause must come in pairs so the session listener is
 * added once and removed again. setActive only affects activities that implement IMediaActivity.
 */
package androidx;

import android.app.Activity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * What a screen's player controls drive: the remote player of a connected Cast session, else the
 * local playback service. The Cast session is followed from onResume to onPause; without Google
 * Play services there is no Cast context, and no session is ever connected.
 */
public class PlayerController {
    public final Activity activity;
    public final PlayerPreferences state;
    /**
     * This single listener instance is what onResume adds and onPause removes, so the removal
     * matches the registration.
     */
    public final PlaybackListener listener = new PlaybackListener(this);
    /**
     * Stays null when the Cast context cannot be obtained. Every use except getClient checks for
     * that.
     */
    public SessionManager sessionManager;

    public PlayerController(Activity activity, PlayerPreferences state) {
        this.activity = activity;
        this.state = state;
        try {
            // The shared Cast context is fetched once, and only its session manager is kept.
            sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
        } catch (RuntimeException noCast) {
            // The library reports that Cast is not available on this device.
        }
    }

    public boolean isConnected() {
        // Both a missing session manager and no current session count as not connected.
        CastSession session = sessionManager == null ? null : sessionManager.getCurrentCastSession();
        return session != null && session.isConnected();
    }

    /** The connected session's remote player. */
    public RemoteMediaClient getClient() {
        // Throws NullPointerException if there is no session manager or no current session.
        return sessionManager.getCurrentCastSession().getRemoteMediaClient();
    }

    /** The player bar shows that the radio plays on the Cast device. */
    public void setActive(boolean active) {
        // Any other activity type makes this a no-op.
        if (!(activity instanceof IMediaActivity)) return;
        if (active) ((IMediaActivity) activity).mediaPlay();
        else ((IMediaActivity) activity).mediaStop();
    }

    public void onResume() {
        if (sessionManager != null) sessionManager.addSessionManagerListener(listener);
    }

    public void onPause() {
        if (sessionManager != null) sessionManager.removeSessionManagerListener(listener);
    }
}
