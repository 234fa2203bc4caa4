/*
 * Single callback that receives a new state as an int.
 */
package androidx;

/** Told the new state by ListenerNotifyRunnable. */
public interface StateListener {
    void onStateChanged(int state);
}
