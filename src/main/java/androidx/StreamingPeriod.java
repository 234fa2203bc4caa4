/*
 * Holds its StreamWrapper array and a Callback whose onLoadingRequested receives the requesting
 * period.
 */
package androidx;

public class StreamingPeriod {
    public final StreamWrapper[] wrappers;
    public final Callback callback;

    public StreamingPeriod(StreamWrapper[] wrappers, Callback callback) {
        this.wrappers = wrappers;
        this.callback = callback;
    }

    public interface Callback {
        void onLoadingRequested(StreamingPeriod period);
    }
}
