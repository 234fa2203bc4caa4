package androidx;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import app.telrivex.utils.Constants;

/**
 * Cast session listener that moves playback between the local media service and a cast device.
 * When a session is starting or ending it stops local playback, takes the service out of the
 * foreground and removes its notification, and shuts the service down. Once a session has started
 * it marks the controller active and gives the service's playback manager the session's
 * RemoteMediaClient. The resume, suspend, failure and ended callbacks do nothing.
 */
public class PlaybackListener implements SessionManagerListener<Session> {
    public final PlayerController controller;

    public PlaybackListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onSessionEnded(Session session, int error) {
    }

    @Override
    public void onSessionEnding(Session session) {
        Constants.mediaPlayerService.stopPlayback();
        Constants.mediaPlayerService.stopForeground(true);
        Constants.mediaPlayerService.shutdown();
    }

    // Hands playback over to the session's remote player.
    @Override
    public void onSessionStarted(Session session, String sessionId) {
        // Assumes every session it receives is a CastSession; any other kind throws
        // ClassCastException here.
        CastSession playbackSession = (CastSession) session;
        this.controller.setActive(true);
        Constants.mediaPlayerService.playbackManager.setRemotePlayer(playbackSession.getRemoteMediaClient());
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {
    }

    @Override
    public void onSessionStarting(Session session) {
        Constants.mediaPlayerService.stopPlayback();
        Constants.mediaPlayerService.stopForeground(true);
        Constants.mediaPlayerService.shutdown();
    }
}
