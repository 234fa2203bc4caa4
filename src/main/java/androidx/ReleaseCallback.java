/*
 * Callback invoked once the holder is done with what the callback was given, to let it be
 * released.
 */
package androidx;

/** Called to release what it was given for. */
public interface ReleaseCallback {
    void release();
}
