/*
 * Media controller for a session token that adds nothing to the API 21 controller it extends; both
 * arguments pass straight through.
 */
package androidx;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

public class SessionControllerImpl extends MediaControllerImplApi21 {
    public SessionControllerImpl(Context context, MediaSessionCompat.Token token) {
        super(context, token);
    }
}
