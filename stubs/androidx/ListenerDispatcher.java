// Stand-in: ads SDK internal.
package androidx;

import java.util.Set;

public class ListenerDispatcher extends ListenerGroup {
    public ListenerDispatcher(Set listeners) {
        super(listeners);
    }

    public final void notifyListeners(ValueConsumer notification) {
        forEachListener(notification);
    }
}
