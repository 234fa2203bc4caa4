/*
 * Events that a media source reports: load start, completion and error, upstream discard, and DRM
 * keys loaded, restored or removed. Each event is tagged with a window index and a period id.
 */
package androidx;

import com.google.android.exoplayer2.source.MediaPeriodId;

import java.io.IOException;

public interface MediaSourceListener {
    void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventDetails loadEventInfo, LoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventDetails loadEventInfo, LoadData mediaLoadData);

    /**
     * error carries the failure, and wasCanceled says whether the load was cancelled when it
     * failed.
     */
    void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventDetails loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, LoadData mediaLoadData);

    void onDrmKeysLoaded(int windowIndex, MediaPeriodId mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, MediaPeriodId mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, MediaPeriodId mediaPeriodId);
}
