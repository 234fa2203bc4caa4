package androidx;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder, under the name that its builders extend. */
public abstract class LiteMessageBuilder<M extends GeneratedMessageLite<M, B>, B extends LiteMessageBuilder<M, B>> extends BaseBuilder<M, B> {
    protected LiteMessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
