package androidx;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaPeriodId;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends media load and DRM events to every registered listener, each on that listener's own
 * handler thread. Media times pass through this dispatcher's offset first.
 */
public final class MediaEventDispatcher {
    public final CopyOnWriteArrayList<ListenerAndHandler> listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;
    public final long mediaTimeOffsetUs;

    /**
     * An empty listener list, window 0, no period id and zero offset. The DRM dispatch methods
     * throw on an instance built this way, because they need a period id.
     */
    public MediaEventDispatcher() {
        this.listeners = new CopyOnWriteArrayList();
        this.windowIndex = 0;
        this.mediaPeriodId = null;
        this.mediaTimeOffsetUs = 0;
    }

    /**
     * The sentinel -9223372036854775807L is returned unchanged, so an unset time never gets the
     * offset added. Any other value is shifted by the offset: with an offset of 500,000 and msToUs
     * returning 2,000,000, the result is 2,500,000.
     */
    public final long adjustMediaTime(long j) {
        long b = TimeUtil.msToUs(j);
        return b != -9223372036854775807L ? this.mediaTimeOffsetUs + b : -9223372036854775807L;
    }

    /**
     * Uses data type 1 and leaves the end time unset.
     */
    public void dispatchUpstreamDiscarded(int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaTimeMsRaw) {
        LoadData mediaLoadData = new LoadData(1, trackType, format, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaTimeMsRaw), -9223372036854775807L);
        // The iterator walks a snapshot of the copy-on-write list. Listeners added or removed
        // during dispatch do not change this loop and cause no ConcurrentModificationException.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler l = (ListenerAndHandler) it.next();
            MediaSourceListener listener = l.listener;
            runOnHandlerThread(l.handler, () -> listener.onUpstreamDiscarded(windowIndex, mediaPeriodId, mediaLoadData));
        }
    }

    public void dispatchLoadCompleted(MediaDataSpec loadEventInfo, Uri dataSourceUriRaw, Map<String, List<String>> responseHeadersRaw, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMsRaw, long mediaEndTimeMsRaw, long elapsedRealtimeMcRaw, long contentLengthRaw, long loadDurationMcRaw) {
        // Both wrappers are built once and shared by every listener's task. No listener gets its
        // own copy.
        LoadEventDetails loadEventInfoWrapper = new LoadEventDetails(loadEventInfo, dataSourceUriRaw, responseHeadersRaw, elapsedRealtimeMcRaw, contentLengthRaw, loadDurationMcRaw);
        LoadData mediaLoadDataWrapper = new LoadData(dataType, trackType, format, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMsRaw), adjustMediaTime(mediaEndTimeMsRaw));
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler l = (ListenerAndHandler) it.next();
            MediaSourceListener listener = l.listener;
            runOnHandlerThread(l.handler, () -> listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfoWrapper, mediaLoadDataWrapper));
        }
    }

    /**
     * The Basic variants fill in track type -1, no format, selection reason 0, no selection data,
     * and unset start and end times.
     */
    public void dispatchLoadCompletedBasic(MediaDataSpec loadEventInfo, Uri dataSourceUri, Map<String, List<String>> responseHeaders, int dataType, long elapsedRealtimeMc, long contentLength, long loadDurationMc) {
        dispatchLoadCompleted(loadEventInfo, dataSourceUri, responseHeaders, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, elapsedRealtimeMc, contentLength, loadDurationMc);
    }

    public void dispatchLoadStarted(MediaDataSpec loadEventInfo, Uri dataSourceUri, Map<String, List<String>> responseHeaders, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMsRaw, long mediaEndTimeMsRaw, long elapsedRealtimeMcRaw, long contentLength, long loadDurationMcRaw) {
        long j = contentLength;
        LoadEventDetails loadEventInfoWrapper = new LoadEventDetails(loadEventInfo, dataSourceUri, responseHeaders, elapsedRealtimeMcRaw, j, loadDurationMcRaw);
        LoadData mediaLoadDataWrapper = new LoadData(dataType, trackType, format, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMsRaw), adjustMediaTime(mediaEndTimeMsRaw));
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler l = (ListenerAndHandler) it.next();
            MediaSourceListener listener = l.listener;
            runOnHandlerThread(l.handler, () -> listener.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfoWrapper, mediaLoadDataWrapper));
        }
    }

    public void dispatchLoadStartedBasic(MediaDataSpec loadEventInfo, Uri dataSourceUri, Map<String, List<String>> responseHeaders, int dataType, long elapsedRealtimeMc, long contentLength, long loadDurationMc) {
        dispatchLoadStarted(loadEventInfo, dataSourceUri, responseHeaders, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, elapsedRealtimeMc, contentLength, loadDurationMc);
    }

    public void dispatchLoadError(MediaDataSpec loadEventInfo, Uri dataSourceUriRaw, Map<String, List<String>> responseHeadersRaw, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMsRaw, long mediaEndTimeMsRaw, long elapsedRealtimeMcRaw, long contentLengthRaw, long loadDurationMcRaw, IOException error, boolean wasCanceled) {
        LoadEventDetails loadEventInfoWrapper = new LoadEventDetails(loadEventInfo, dataSourceUriRaw, responseHeadersRaw, elapsedRealtimeMcRaw, contentLengthRaw, loadDurationMcRaw);
        LoadData mediaLoadDataWrapper = new LoadData(dataType, trackType, format, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMsRaw), adjustMediaTime(mediaEndTimeMsRaw));
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler l = (ListenerAndHandler) it.next();
            MediaSourceListener listener = l.listener;
            final IOException errorFinal = error;
            final boolean wasCanceledFinal = wasCanceled;
            runOnHandlerThread(l.handler, () -> listener.onLoadError(windowIndex, mediaPeriodId, loadEventInfoWrapper, mediaLoadDataWrapper, errorFinal, wasCanceledFinal));
        }
    }

    public void dispatchLoadErrorBasic(MediaDataSpec loadEventInfo, Uri dataSourceUri, Map<String, List<String>> responseHeaders, int dataType, long elapsedRealtimeMc, long contentLength, long loadDurationMc, IOException error, boolean urlIgnored) {
        dispatchLoadError(loadEventInfo, dataSourceUri, responseHeaders, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, elapsedRealtimeMc, contentLength, loadDurationMc, error, urlIgnored);
    }

    public void dispatchUpstreamLoadCompleted(MediaDataSpec loadEventInfo, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMsRaw, long mediaEndTimeMsRaw, long elapsedRealtimeMcRaw) {
        MediaDataSpec dataSpec = loadEventInfo;
        // The URI comes from the data spec itself. Response headers are empty, and content length
        // and load duration are zero.
        LoadEventDetails loadEventInfoWrapper = new LoadEventDetails(dataSpec, loadEventInfo.uri, Collections.emptyMap(), elapsedRealtimeMcRaw, 0, 0);
        LoadData mediaLoadDataWrapper = new LoadData(dataType, trackType, format, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMsRaw), adjustMediaTime(mediaEndTimeMsRaw));
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler l = (ListenerAndHandler) it.next();
            MediaSourceListener listener = l.listener;
            runOnHandlerThread(l.handler, () -> listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfoWrapper, mediaLoadDataWrapper));
        }
    }

    public void dispatchUpstreamLoadCompletedBasic(MediaDataSpec loadEventInfo, int dataType, long elapsedRealtimeMc) {
        dispatchUpstreamLoadCompleted(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, elapsedRealtimeMc);
    }

    public void dispatchDrmKeysRestored() {
        MediaPeriodId mediaPeriodId = this.mediaPeriodId;
        // Throws NullPointerException before any listener is notified when no period id was given.
        Objects.requireNonNull(mediaPeriodId);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler l = (ListenerAndHandler) it.next();
            MediaSourceListener listener = l.listener;
            runOnHandlerThread(l.handler, () -> listener.onDrmKeysRestored(windowIndex, mediaPeriodId));
        }
    }

    public void dispatchDrmKeysLoaded() {
        MediaPeriodId mediaPeriodId = this.mediaPeriodId;
        Objects.requireNonNull(mediaPeriodId);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler l = (ListenerAndHandler) it.next();
            MediaSourceListener listener = l.listener;
            runOnHandlerThread(l.handler, () -> listener.onDrmKeysLoaded(windowIndex, mediaPeriodId));
        }
    }

    /**
     * On the handler's own looper thread the task runs synchronously, before dispatch returns.
     * Otherwise it is posted and runs later. A null handler throws.
     */
    public final void runOnHandlerThread(Handler handler, Runnable r) {
        if (handler.getLooper() == Looper.myLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    public void dispatchDrmKeysRemoved() {
        MediaPeriodId mediaPeriodId = this.mediaPeriodId;
        Objects.requireNonNull(mediaPeriodId);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler l = (ListenerAndHandler) it.next();
            MediaSourceListener listener = l.listener;
            runOnHandlerThread(l.handler, () -> listener.onDrmKeysRemoved(windowIndex, mediaPeriodId));
        }
    }

    /**
     * The given list is stored as is, not copied. Dispatchers sharing one list see the same
     * registrations.
     */
    public MediaEventDispatcher(CopyOnWriteArrayList<ListenerAndHandler> listenersRaw, int windowIndex, MediaPeriodId mediaPeriodId, long mediaTimeOffsetUs) {
        this.listeners = listenersRaw;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.mediaTimeOffsetUs = mediaTimeOffsetUs;
    }
}
