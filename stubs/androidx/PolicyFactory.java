// Stand-in: ads SDK internal.
package androidx;

public final class PolicyFactory implements DependencyProvider {
    public PolicyFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
