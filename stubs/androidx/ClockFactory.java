// Stand-in: ads SDK internal.
package androidx;

public final class ClockFactory implements DependencyProvider {
    public ClockFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
