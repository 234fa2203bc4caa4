// Stand-in: ads SDK internal.
package androidx;

import android.content.Context;

import java.util.Map;

/** Offline events are not reported: ads are not rebuilt. */
public final class OfflineEventReporter {
    public static void report(Context context, AnalyticsInfo analytics, SessionInfo session, OfflineStore store, String url, String event) {
    }

    public static void reportWithParams(Context context, AnalyticsInfo analytics, SessionInfo session, OfflineStore store, String url, String event, Map<String, String> params) {
    }
}
