// Stand-in: ads SDK internal.
package androidx;

import java.util.Set;

public class CallbackListenerSet extends ListenerGroup {
    public CallbackListenerSet(Set listeners) {
        super(listeners);
    }
}
