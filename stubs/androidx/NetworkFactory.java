// Stand-in: ads SDK internal.
package androidx;

public final class NetworkFactory implements DependencyProvider {
    public NetworkFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
