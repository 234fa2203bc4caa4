/*
 * Applies an application status update to an ApplicationStatusHandler: it stores the new status
 * value when it differs, logs whether it changed, and notifies the listener on a change or on the
 * first update.
 */
package androidx;

import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.common.internal.Objects;

public final class StatusUpdateRunnable implements Runnable {
    public final ApplicationStatusHandler owner;
    public final zza status;

    @Override
    public final void run() {
        ApplicationStatusHandler handler = this.owner;
        zza update = this.status;
        boolean hasChanged = false;
        // Objects.equal treats two nulls as equal, so a repeated null status is not a change.
        if (!Objects.equal(update.zza(), handler.applicationStatus)) {
            handler.applicationStatus = update.zza();
            hasChanged = true;
        }
        ApplicationStatusHandler.logger.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", new Object[]{Boolean.valueOf(hasChanged), Boolean.valueOf(handler.firstApplicationStatusUpdate)});
        // Notifies when a listener is set and either the status changed or this is the first
        // update, so the first update reaches the listener even when unchanged.
        if (!(handler.listener == null || !(hasChanged || handler.firstApplicationStatusUpdate))) {
            handler.listener.onApplicationStatusChanged();
        }
        // Cleared after every run, so only the first update can notify without a change.
        handler.firstApplicationStatusUpdate = false;
    }

    public StatusUpdateRunnable(ApplicationStatusHandler applicationStatusHandler, zza status) {
        this.owner = applicationStatusHandler;
        this.status = status;
    }
}
