// Stand-in: ads SDK internal.
package androidx;

/** Asks its provider once and keeps the answer. */
public final class DoubleCheck implements DependencyProvider {
    public final DependencyProvider provider;
    public Object value;
    public boolean done;

    public DoubleCheck(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}
