/*
 * Builds a framework MediaController from a compat session token by casting the token's inner
 * object. The token must wrap a framework MediaSession.Token, or the cast throws.
 */
package androidx;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

/** media's MediaControllerCompat.MediaControllerImplApi21 (package-private there): the framework controller of a session. */
public class MediaControllerImplApi21 {
    public final MediaController controller;

    public MediaControllerImplApi21(Context context, MediaSessionCompat.Token token) {
        controller = new MediaController(context, (MediaSession.Token) token.getToken());
    }
}
