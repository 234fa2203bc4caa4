/*
 * Sends media load and DRM events to registered listeners, each on the thread of its own Handler.
 * A dispatcher is bound to one window index, an optional media period and a time offset. Every
 * dispatch method builds the event data once, shifts media times by the offset, then walks the
 * listener list and delivers through runOnHandlerThread. The Basic variants fill the track details
 * with unknown or unset values and then delegate to the full method.
 */
package androidx;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaPeriodId;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaEventDispatcher {
    /**
     * Copy-on-write, so iteration walks a snapshot: changes made to the list during a dispatch
     * don't throw and only affect later events.
     */
    public final CopyOnWriteArrayList<ListenerAndHandler> listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;
    /**
     * Added to every converted media time, which adjustMediaTime works with in microseconds.
     */
    public final long mediaTimeOffsetUs;

    /**
     * Builds a dispatcher with its own empty list, window 0, no media period and zero offset; the
     * DRM dispatch methods throw on such an instance because they require a media period.
     */
    public MediaEventDispatcher() {
        this.listeners = new CopyOnWriteArrayList();
        this.windowIndex = 0;
        this.mediaPeriodId = null;
        this.mediaTimeOffsetUs = 0;
    }

    /**
     * Converts a media time in milliseconds to microseconds and shifts it by the offset, leaving
     * C.TIME_UNSET unshifted. For example, if the conversion yields 2,000,000 and the offset is
     * 500,000, the result is 2,500,000.
     */
    public final long adjustMediaTime(long mediaTimeMs) {
        long mediaTimeUs = TimeUtil.msToUs(mediaTimeMs);
        return mediaTimeUs != C.TIME_UNSET ? this.mediaTimeOffsetUs + mediaTimeUs : C.TIME_UNSET;
    }

    public void dispatchUpstreamDiscarded(int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {
        // Discarded data carries only a start time, so the end time stays unset and the data type
        // is fixed to media.
        LoadData mediaLoadData = new LoadData(C.DATA_TYPE_MEDIA, trackType, format, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaTimeMs), C.TIME_UNSET);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler listenerAndHandler = (ListenerAndHandler) it.next();
            MediaSourceListener listener = listenerAndHandler.listener;
            // The lambda captures the event objects built once above, so every listener receives
            // the same instances.
            runOnHandlerThread(listenerAndHandler.handler, () -> listener.onUpstreamDiscarded(windowIndex, mediaPeriodId, mediaLoadData));
        }
    }

    /**
     * Reports a finished load with full track details; times are adjusted before any listener is
     * reached, so each listener gets identical values.
     */
    public void dispatchLoadCompleted(MediaDataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long bytesLoaded, long loadDurationMs) {
        LoadEventDetails loadEventInfo = new LoadEventDetails(dataSpec, uri, responseHeaders, elapsedRealtimeMs, bytesLoaded, loadDurationMs);
        LoadData mediaLoadData = new LoadData(dataType, trackType, format, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMs), adjustMediaTime(mediaEndTimeMs));
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler listenerAndHandler = (ListenerAndHandler) it.next();
            MediaSourceListener listener = listenerAndHandler.listener;
            runOnHandlerThread(listenerAndHandler.handler, () -> listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }
    }

    public void dispatchLoadCompletedBasic(MediaDataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders, int dataType, long elapsedRealtimeMs, long bytesLoaded, long loadDurationMs) {
        // Passes an unknown track type and selection reason, no format or selection data, and
        // unset media times.
        dispatchLoadCompleted(dataSpec, uri, responseHeaders, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET, elapsedRealtimeMs, bytesLoaded, loadDurationMs);
    }

    public void dispatchLoadStarted(MediaDataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long bytesLoaded, long loadDurationMs) {
        LoadEventDetails loadEventInfo = new LoadEventDetails(dataSpec, uri, responseHeaders, elapsedRealtimeMs, bytesLoaded, loadDurationMs);
        LoadData mediaLoadData = new LoadData(dataType, trackType, format, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMs), adjustMediaTime(mediaEndTimeMs));
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler listenerAndHandler = (ListenerAndHandler) it.next();
            MediaSourceListener listener = listenerAndHandler.listener;
            runOnHandlerThread(listenerAndHandler.handler, () -> listener.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }
    }

    public void dispatchLoadStartedBasic(MediaDataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders, int dataType, long elapsedRealtimeMs, long bytesLoaded, long loadDurationMs) {
        dispatchLoadStarted(dataSpec, uri, responseHeaders, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET, elapsedRealtimeMs, bytesLoaded, loadDurationMs);
    }

    /**
     * Carries the same event data as a completed load, plus the error and whether the load was
     * canceled.
     */
    public void dispatchLoadError(MediaDataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long bytesLoaded, long loadDurationMs, IOException error, boolean wasCanceled) {
        LoadEventDetails loadEventInfo = new LoadEventDetails(dataSpec, uri, responseHeaders, elapsedRealtimeMs, bytesLoaded, loadDurationMs);
        LoadData mediaLoadData = new LoadData(dataType, trackType, format, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMs), adjustMediaTime(mediaEndTimeMs));
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler listenerAndHandler = (ListenerAndHandler) it.next();
            MediaSourceListener listener = listenerAndHandler.listener;
            runOnHandlerThread(listenerAndHandler.handler, () -> listener.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled));
        }
    }

    public void dispatchLoadErrorBasic(MediaDataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders, int dataType, long elapsedRealtimeMs, long bytesLoaded, long loadDurationMs, IOException error, boolean wasCanceled) {
        dispatchLoadError(dataSpec, uri, responseHeaders, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET, elapsedRealtimeMs, bytesLoaded, loadDurationMs, error, wasCanceled);
    }

    public void dispatchUpstreamLoadCompleted(MediaDataSpec dataSpec, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs) {
        // An upstream completion has no response: the URI comes from the data spec, the headers
        // are empty, and bytes loaded and load duration are zero.
        LoadEventDetails loadEventInfo = new LoadEventDetails(dataSpec, dataSpec.uri, Collections.emptyMap(), elapsedRealtimeMs, 0, 0);
        LoadData mediaLoadData = new LoadData(dataType, trackType, format, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMs), adjustMediaTime(mediaEndTimeMs));
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler listenerAndHandler = (ListenerAndHandler) it.next();
            MediaSourceListener listener = listenerAndHandler.listener;
            runOnHandlerThread(listenerAndHandler.handler, () -> listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }
    }

    public void dispatchUpstreamLoadCompletedBasic(MediaDataSpec dataSpec, int dataType, long elapsedRealtimeMs) {
        dispatchUpstreamLoadCompleted(dataSpec, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET, elapsedRealtimeMs);
    }

    public void dispatchDrmKeysRestored() {
        // Copied to a local and checked first, so a dispatcher with no media period fails with
        // NullPointerException before any listener is called.
        MediaPeriodId mediaPeriodId = this.mediaPeriodId;
        Objects.requireNonNull(mediaPeriodId);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler listenerAndHandler = (ListenerAndHandler) it.next();
            MediaSourceListener listener = listenerAndHandler.listener;
            runOnHandlerThread(listenerAndHandler.handler, () -> listener.onDrmKeysRestored(windowIndex, mediaPeriodId));
        }
    }

    public void dispatchDrmKeysLoaded() {
        MediaPeriodId mediaPeriodId = this.mediaPeriodId;
        Objects.requireNonNull(mediaPeriodId);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler listenerAndHandler = (ListenerAndHandler) it.next();
            MediaSourceListener listener = listenerAndHandler.listener;
            runOnHandlerThread(listenerAndHandler.handler, () -> listener.onDrmKeysLoaded(windowIndex, mediaPeriodId));
        }
    }

    /**
     * Runs the callback at once when the caller is already on the handler's looper thread, so
     * delivery there is synchronous; otherwise it posts the callback to run later on that thread.
     * Looper.myLooper() is null on a thread with no looper, which never equals the handler's
     * looper, so such callers always post.
     */
    public final void runOnHandlerThread(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void dispatchDrmKeysRemoved() {
        MediaPeriodId mediaPeriodId = this.mediaPeriodId;
        Objects.requireNonNull(mediaPeriodId);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerAndHandler listenerAndHandler = (ListenerAndHandler) it.next();
            MediaSourceListener listener = listenerAndHandler.listener;
            runOnHandlerThread(listenerAndHandler.handler, () -> listener.onDrmKeysRemoved(windowIndex, mediaPeriodId));
        }
    }

    /**
     * Stores the list as given, so dispatchers built from the same list share one set of
     * listeners.
     */
    public MediaEventDispatcher(CopyOnWriteArrayList<ListenerAndHandler> listeners, int windowIndex, MediaPeriodId mediaPeriodId, long mediaTimeOffsetUs) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.mediaTimeOffsetUs = mediaTimeOffsetUs;
    }
}
