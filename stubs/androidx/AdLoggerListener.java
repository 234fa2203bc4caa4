// Stand-in: ads SDK internal.
package androidx;

public class AdLoggerListener {
    public AdLoggerListener(AdLogger logger, ListenableScheduledService executor) {
    }
}
