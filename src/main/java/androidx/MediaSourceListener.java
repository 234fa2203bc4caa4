package androidx;

import java.io.IOException;

public interface MediaSourceListener {
    void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadEventDetails loadEventInfo, LoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadEventDetails loadEventInfo, LoadData mediaLoadData);

    void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadEventDetails loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData);

    void onDrmKeysLoaded(int windowIndex, PeriodId mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, PeriodId mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, PeriodId mediaPeriodId);
}
