/*
 * Self-typed builder base: B is the concrete builder, so chained setters return the subclass.
 * Subclasses pass in the message's default instance.
 */
package androidx;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder, started from a message's default instance. */
public abstract class BaseBuilder<M extends GeneratedMessageLite<M, B>, B extends BaseBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {
    protected BaseBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
