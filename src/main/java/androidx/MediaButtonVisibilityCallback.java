/*
 * Cast UI controller that shows and enables a queue-advance button only while the connected media
 * session can move forward. Status updates and session connects re-run updateVisibility. Sending a
 * request or ending the session only disables the view until the next update. When the button is
 * unusable, it gets the visibility value the caller supplied.
 */
package androidx;

import android.view.View;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import java.util.Objects;

public final class MediaButtonVisibilityCallback extends UIController {

    public final View view;
    public final int hiddenVisibility;

    public MediaButtonVisibilityCallback(View view, int hiddenVisibility) {
        this.view = view;
        this.hiddenVisibility = hiddenVisibility;
        // Starts disabled until a session or status update shows the action is available.
        view.setEnabled(false);
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateVisibility();
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        this.view.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        // super runs first so the base controller holds the session before updateVisibility reads
        // its client.
        super.onSessionConnected(session);
        updateVisibility();
    }

    @Override
    public final void onSessionEnded() {
        this.view.setEnabled(false);
        super.onSessionEnded();
    }

    public final void updateVisibility() {
        RemoteMediaClient client = getRemoteMediaClient();
        if (client == null || !client.hasMediaSession()) {
            this.view.setVisibility(this.hiddenVisibility);
            this.view.setEnabled(false);
            return;
        }
        MediaStatus status = client.getMediaStatus();
        Objects.requireNonNull(status, "null reference");
        // Enabled when the receiver supports queue-next or any repeat mode is on, as long as no ad
        // is playing.
        if (status.isMediaCommandSupported(MediaStatus.COMMAND_QUEUE_NEXT) || status.getQueueRepeatMode() != MediaStatus.REPEAT_MODE_REPEAT_OFF) {
            if (!client.isPlayingAd()) {
                this.view.setVisibility(View.VISIBLE);
                this.view.setEnabled(true);
                return;
            }
        } else {
            // With 3 queue items, the current item at index 1 passes (1 < 2), but index 2, the
            // last item, fails, as does a null index.
            Integer num = status.getIndexById(status.getCurrentItemId());
            // Only enabled when a later item exists in the queue
            if (num != null && num.intValue() < status.getQueueItemCount() - 1) {
                if (!client.isPlayingAd()) {
                    this.view.setVisibility(View.VISIBLE);
                    this.view.setEnabled(true);
                    return;
                }
            }
        }
        // Reached when no branch returned: an ad is playing or no later item exists.
        this.view.setVisibility(this.hiddenVisibility);
        this.view.setEnabled(false);
    }
}
