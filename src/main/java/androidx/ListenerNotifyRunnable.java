/*
 * Notifies a host's state listeners of a state value on whichever thread runs it, after setting
 * the host's own state to 3.
 */
package androidx;

public final class ListenerNotifyRunnable implements Runnable {
    public final ListenerOwner owner;
    public final int state;

    @Override
    public final void run() {
        ListenerOwner listenerOwner = this.owner;
        int state = this.state;
        // The host's state becomes 3 whatever state was passed, and it is set before any listener
        // runs.
        listenerOwner.host.state = 3;
        // Holding the listeners' monitor means code that also synchronizes on that collection
        // cannot change it during the loop.
        synchronized (listenerOwner.host.listeners) {
            for (StateListener listener : listenerOwner.host.listeners) {
                listener.onStateChanged(state);
            }
        }
    }

    public ListenerNotifyRunnable(ListenerOwner owner, int state) {
        this.owner = owner;
        this.state = state;
    }
}
