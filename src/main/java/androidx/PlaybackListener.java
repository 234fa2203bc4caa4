package androidx;

import app.telrivex.utils.Constants;

public class PlaybackListener implements SessionListener {
    public final PlaybackController controller;

    public PlaybackListener(PlaybackController playbackController) {
        this.controller = playbackController;
    }

    @Override
    public void onSessionEnded(BaseSession session, int error) {
        PlaybackSession playbackSession = (PlaybackSession) session;
    }

    @Override
    public void onSessionEnding(BaseSession session) {
        PlaybackSession playbackSession = (PlaybackSession) session;
        Constants.service.stopPlayback();
        Constants.service.stopForeground(true);
        Constants.service.shutdown();
    }

    // Hands playback over to the session's remote player.
    @Override
    public void onSessionStarted(BaseSession session, String sessionId) {
        PlaybackSession playbackSession = (PlaybackSession) session;
        this.controller.setActive(true);
        Constants.service.playbackManager.setRemotePlayer(playbackSession.getClient().player);
    }

    @Override
    public void onSessionResuming(BaseSession session, String sessionId) {
        PlaybackSession playbackSession = (PlaybackSession) session;
    }

    @Override
    public void onSessionResumed(BaseSession session, boolean wasSuspended) {
        PlaybackSession playbackSession = (PlaybackSession) session;
    }

    @Override
    public void onSessionResumeFailed(BaseSession session, int error) {
        PlaybackSession playbackSession = (PlaybackSession) session;
    }

    @Override
    public void onSessionStartFailed(BaseSession session, int error) {
        PlaybackSession playbackSession = (PlaybackSession) session;
    }

    @Override
    public void onSessionSuspended(BaseSession session, int reason) {
        PlaybackSession playbackSession = (PlaybackSession) session;
    }

    @Override
    public void onSessionStarting(BaseSession session) {
        PlaybackSession playbackSession = (PlaybackSession) session;
        Constants.service.stopPlayback();
        Constants.service.stopForeground(true);
        Constants.service.shutdown();
    }
}
