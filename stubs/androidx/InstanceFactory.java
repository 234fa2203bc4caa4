// Stand-in: ads SDK internal.
package androidx;

public final class InstanceFactory implements DependencyProvider {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
