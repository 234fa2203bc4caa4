// Stand-in: ads SDK internal.
package androidx;

public abstract class AdEventDispatcher {
    public AdEventDispatcher(Object... listenerSets) {
    }

    public void notifyListeners() {
    }
}
