/*
 * Runnable that, when run, adds its stored delta to the ProgressCounter behind its source's
 * listener. The timestamp is stored but not read.
 */
package androidx;

public final class ProgressUpdater implements Runnable {
    public final ProgressSource source;
    public final int delta;
    public final long timestamp;

    public ProgressUpdater(ProgressSource source, int delta, long timestamp) {
        this.source = source;
        this.delta = delta;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ProgressListener listener = this.source.listener;
        // The cast below throws ClassCastException if the listener is any other ProgressListener
        // type.
        int delta = this.delta;
        ((ProgressCounter) listener).value += delta;
    }
}
