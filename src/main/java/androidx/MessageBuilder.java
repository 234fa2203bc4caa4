/*
 * A base for builders that call ensureMutable before each setter. A message that was already built
 * is then copied rather than changed under whoever holds it.
 */
package androidx;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder, for the builders that copy their message before a change. */
public abstract class MessageBuilder<M extends GeneratedMessageLite<M, B>, B extends MessageBuilder<M, B>>
        extends BaseBuilder<M, B> {
    protected MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    /** Replaces a built message with a mutable copy before a setter changes it. */
    protected final void ensureMutable() {
        copyOnWriteInternal();
    }
}
