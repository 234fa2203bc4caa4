/*
 * Holds one listener, guarded by this object's monitor. Setting a listener waits while busy is
 * true and ignores the listener already held. When notifyOnSet is true, it calls onNotify on a new
 * non-null listener after the lock is released.
 */
package androidx;

public final class ListenerSlot {
    public SlotListener listener;
    public boolean notifyOnSet;
    public boolean busy;

    public void setListener(SlotListener newListener) {
        synchronized (this) {
            while (this.busy) {
                try {
                    // An interrupt is swallowed and the loop checks busy again.
                    this.wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.listener == newListener) {
                return;
            }
            this.listener = newListener;
            if (!this.notifyOnSet || newListener == null) {
                return;
            }
        }
        // Notified outside the lock
        newListener.onNotify();
    }
}
