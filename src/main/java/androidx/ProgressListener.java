package androidx;

/** Receives the progress that ProgressUpdater adds. */
public interface ProgressListener {
}
