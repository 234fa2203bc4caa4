// Stand-in: ads SDK internal.
package androidx;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public class ScheduledConfigLoader {
    public ScheduledConfigLoader(AdLoaderConfig config, ListeningScheduledExecutorService executor) {
    }
}
