/*
 * Static helpers that build and configure a platform Notification.MediaStyle, converting the
 * compat session token to the framework token and attaching the style to a builder.
 */
package androidx;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class MediaStyleHelper {
    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle fillInMediaStyle(Notification.MediaStyle mediaStyle, int[] actions, MediaSessionCompat.Token token) {
        // A null action array or null token leaves that setting unchanged. The token's getToken()
        // result is cast to MediaSession.Token, so it must wrap one.
        if (actions != null) {
            setShowActionsInCompactView(mediaStyle, actions);
        }
        if (token != null) {
            setMediaSession(mediaStyle, (MediaSession.Token) token.getToken());
        }
        return mediaStyle;
    }

    public static void setMediaSession(Notification.MediaStyle mediaStyle, MediaSession.Token token) {
        mediaStyle.setMediaSession(token);
    }

    public static void setMediaStyle(Notification.Builder builder, Notification.MediaStyle mediaStyle) {
        builder.setStyle(mediaStyle);
    }

    /**
     * Varargs lets callers pass either an index array or individual indices of the actions shown
     * in compact view.
     */
    public static void setShowActionsInCompactView(Notification.MediaStyle mediaStyle, int... actions) {
        mediaStyle.setShowActionsInCompactView(actions);
    }
}
