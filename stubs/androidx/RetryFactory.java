// Stand-in: ads SDK internal.
package androidx;

public final class RetryFactory implements DependencyProvider {
    public RetryFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
