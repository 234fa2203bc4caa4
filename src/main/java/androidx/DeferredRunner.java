/*
 * Runnable that, when run, invokes the callback held by the owner of its DeferredTask, read at run
 * time.
 */
package androidx;

public final class DeferredRunner implements Runnable {
    public final DeferredTask target;

    @Override
    public final void run() {
        DeferredTask task = this.target;
        task.owner.callback.invoke();
    }

    public DeferredRunner(DeferredTask target) {
        this.target = target;
    }
}
