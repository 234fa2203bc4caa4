// Stand-in: ads SDK internal.
package androidx;

public final class SessionFactory implements DependencyProvider {
    public SessionFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
