package androidx;

/**
 * Provider that returns a new ProvidedObject on every get call, never a shared instance.
 */
public final class ProvidedObjectFactory implements SessionProvider {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }
}
