/*
 * Holds the playback service given at construction so the call-state callback can reach it; the
 * class adds no methods of its own.
 */
package androidx;

import app.telrivex.service.media.MediaPlayerService;

/**
 * Hands the service to the call-state callback.
 */
public final class ServiceCallbackImpl implements MediaPlayerService.ServiceCallback {
    public final MediaPlayerService service;

    public ServiceCallbackImpl(MediaPlayerService service) {
        this.service = service;
    }
}
