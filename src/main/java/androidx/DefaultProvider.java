package androidx;

/** The shared Provider.INSTANCE. */
public final class DefaultProvider implements Provider {
}
