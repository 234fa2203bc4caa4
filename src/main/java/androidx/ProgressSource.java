/*
 * Holder for the listener that progress updates go to. It stays null until set.
 */
package androidx;

/** Holds the listener that ProgressUpdater adds to. */
public class ProgressSource {
    public ProgressListener listener;
}
