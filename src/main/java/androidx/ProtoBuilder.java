package androidx;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder, under the name that its builders extend. */
public abstract class ProtoBuilder<M extends GeneratedMessageLite<M, B>, B extends ProtoBuilder<M, B>> extends BaseBuilder<M, B> {
    protected ProtoBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
