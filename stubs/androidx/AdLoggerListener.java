// Stand-in: ads SDK internal.
package androidx;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public class AdLoggerListener {
    public AdLoggerListener(AdLogger logger, ListeningScheduledExecutorService executor) {
    }
}
