/*
 * Keeps a final reference to one ListenerHost, set once at construction.
 */
package androidx;

/** Owner of the ListenerHost that ListenerNotifyRunnable notifies. */
public class ListenerOwner {
    public final ListenerHost host;

    public ListenerOwner(ListenerHost host) {
        this.host = host;
    }
}
