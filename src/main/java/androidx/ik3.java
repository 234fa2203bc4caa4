package androidx;

/** The shared Provider.INSTANCE. */
public final class ik3 implements Provider {
}
