/*
 * Single-method callback with no arguments; onNotify carries no data.
 */
package androidx;

/** The listener a ListenerSlot holds; notified when it is set. */
public interface SlotListener {
    void onNotify();
}
