package androidx;

/**
 * Receives a time, or a time with an event type and a payload.
 */
public interface oq2 {
    void b(long time);

    void c(long time, int type, Object payload);
}
