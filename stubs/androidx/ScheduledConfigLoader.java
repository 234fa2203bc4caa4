// Stand-in: ads SDK internal.
package androidx;

public class ScheduledConfigLoader {
    public ScheduledConfigLoader(AdLoaderConfig config, ListenableScheduledService executor) {
    }
}
