/*
 * Listener that keeps a running total of reported progress. value starts at 0.
 */
package androidx;

/** A progress listener that sums what it is given. */
public class ProgressCounter implements ProgressListener {
    public int value;
}
