/*
 * Wraps a future so that cancel first passes the owner to kq3.a, then cancels the delegate held in
 * super.a.
 */
package androidx;

public final class CancelableFuture extends vc4 {
    public final kq3 owner;

    public CancelableFuture(kq3 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        kq3.a(this.owner);
        return super.a.cancel(mayInterrupt);
    }
}
