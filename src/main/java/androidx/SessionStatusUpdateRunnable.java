/*
 * Applies a Cast application-status update to the session held by the owning listener, then
 * notifies that session's status callback.
 */
package androidx;

import com.google.android.gms.cast.Cast.Listener;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.common.internal.Objects;

public final class SessionStatusUpdateRunnable implements Runnable {
    public final StatusListener owner;
    public final zza statusInfo;

    @Override
    public final void run() {
        StatusListener listener = this.owner;
        zza info = this.statusInfo;
        CastSessionState session = listener.session;
        boolean changed = false;
        CastLogger logger = CastSessionState.LOG;
        String status = info.zza();
        // Objects.equal treats two nulls as equal, so a null status that repeats is not a change.
        if (!Objects.equal(status, session.applicationStatus)) {
            session.applicationStatus = status;
            changed = true;
        }
        logger.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(changed), Boolean.valueOf(session.firstApplicationStatusUpdate));
        Listener callback = session.statusCallback;
        // The callback fires on a real change, or on the first update even when the status is
        // unchanged, so the callback gets an initial report.
        if (callback != null && (changed || session.firstApplicationStatusUpdate)) {
            callback.onApplicationStatusChanged();
        }
        // Cleared after every run, so only the first update forces a notification.
        session.firstApplicationStatusUpdate = false;
    }

    public SessionStatusUpdateRunnable(StatusListener listener, zza info) {
        this.owner = listener;
        this.statusInfo = info;
    }
}
