/*
 * A runnable that copies the playback service's session token into the car service.
 */
package androidx;

import app.telrivex.service.media.CarPlayService;
import app.telrivex.service.media.MediaPlayerService;
import app.telrivex.utils.Constants;

/**
 * Gives the car service the playback service's media session, through which a car's media browser
 * controls the radio.
 */
public final class ServiceInitializer implements Runnable {
    public final CarPlayService service;

    public ServiceInitializer(CarPlayService service) {
        this.service = service;
    }

    @Override
    public void run() {
        MediaPlayerService player = Constants.mediaPlayerService;
        // Does nothing when the playback service or its session is absent, or when the car service
        // already has a token, so repeated runs keep the first token.
        if (player != null && player.mediaSession != null && service.getSessionToken() == null)
            service.setSessionToken(player.mediaSession.getSessionToken());
    }
}
