/*
 * Holds the CallbackOwner it is given; the owner never changes afterwards.
 */
package androidx;

/** What a DeferredRunner runs: its owner's callback. */
public class DeferredTask {
    public final CallbackOwner owner;

    public DeferredTask(CallbackOwner owner) {
        this.owner = owner;
    }
}
