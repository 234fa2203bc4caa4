/*
 * Holds the service, the notification manager and the notification. The RemoteViews are edited in
 * place and only appear on screen after post() notifies again.
 */
package androidx;

import android.app.Notification;

import androidx.core.app.NotificationManagerCompat;

import app.telrivex.R;
import app.telrivex.service.media.MediaPlayerService;

/**
 * The player notification below Lollipop, where there is no media session: a RemoteViews with a
 * play/pause button, a close button and a status line.
 */
public final class FallbackNotification {
    public MediaPlayerService service;
    public NotificationManagerCompat notificationManager;
    public Notification notification;

    public void post() {
        // Reusing id 101 replaces the earlier notification instead of adding another one.
        notificationManager.notify(101, notification);
    }

    public void markPlaying() {
        notification.contentView.setImageViewResource(R.id.notification_button_playpause, android.R.drawable.ic_media_pause);
        notification.contentView.setTextViewText(R.id.subtitle, service.getString(R.string.playing));
    }

    /**
     * Pausing swaps only the icon; the status line keeps the playing text set by markPlaying.
     */
    public void markPaused() {
        notification.contentView.setImageViewResource(R.id.notification_button_playpause, android.R.drawable.ic_media_play);
    }
}
