// Stand-in: ads SDK internal.
package androidx;

public final class SyncFactory implements DependencyProvider {
    public SyncFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
