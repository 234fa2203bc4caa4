/*
 * Forwards each onSignal call through forEachListener, casting each of the group's listeners to
 * SignalListener.
 */
package androidx;

import java.util.Set;

public final class ListenerSetNotifier extends ListenerGroup implements SignalListener {
    public ListenerSetNotifier(Set set) {
        super(set);
    }

    @Override
    public final void onSignal() {
        forEachListener(listener -> ((SignalListener) listener).onSignal());
    }
}
