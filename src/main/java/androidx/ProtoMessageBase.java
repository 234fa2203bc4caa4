package androidx;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite for the messages that answer the runtime's requests by number, as
 * dispatch(MethodToInvoke's ordinal + 1, ...).
 */
public abstract class ProtoMessageBase<M extends ProtoMessageBase<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dispatch(method.ordinal() + 1, arg0, arg1);
    }

    public abstract Object dispatch(int method, Object arg0, Object arg1);
}
