// Stand-in: ads SDK internal.
package androidx;

import java.util.Set;

/** Hands an action to each listener of a set. */
public class ListenerGroup {
    public final Set listeners;

    public ListenerGroup(Set listeners) {
        this.listeners = listeners;
    }

    public final void forEachListener(ValueConsumer action) {
        for (Object listener : listeners) {
            action.accept(listener);
        }
    }
}
