/*
 * Provider that returns a new Registry on every get, ignoring the module argument.
 */
package androidx;

public final class RegistryProvider implements SessionProvider {
    public RegistryProvider(RegistryModule module) {
    }

    @Override
    public final Object get() {
        return new Registry();
    }
}
