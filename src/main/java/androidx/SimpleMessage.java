package androidx;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A message that answers the protobuf runtime with its default
 * instance, a new instance, its builder and its schema (no fields unless it names some).
 */
public abstract class SimpleMessage<M extends SimpleMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {
    abstract M defaultMessage();

    abstract M newMessage();

    abstract B newBuilder();

    String info() {
        return "\u0000\u0000";
    }

    Object[] fields() {
        return null;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultMessage(), info(), fields());
            case NEW_MUTABLE_INSTANCE:
                return newMessage();
            case NEW_BUILDER:
                return newBuilder();
            case GET_DEFAULT_INSTANCE:
                return defaultMessage();
            default:
                return null;
        }
    }
}
