// Stand-in: ads SDK internal.
package androidx;

public final class StorageFactory implements DependencyProvider {
    public StorageFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
