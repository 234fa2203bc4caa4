// Stand-in: ads SDK internal.
package androidx;

public final class DefaultFactoryHolder implements DependencyProvider {
    public static final DefaultFactoryHolder INSTANCE = new DefaultFactoryHolder();

    @Override
    public Object get() {
        return null;
    }
}
