/*
 * Subclasses implement only the int-keyed dynamicMethod, and the enum-keyed override is final, so
 * every runtime request goes through the numbered form. For example, the first MethodToInvoke
 * constant, ordinal 0, arrives as 1.
 */
package androidx;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite for the messages that answer the runtime's requests by number, as
 * dynamicMethod(MethodToInvoke's ordinal + 1, ...).
 */
public abstract class GeneratedMessageBase<M extends GeneratedMessageBase<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0, arg1);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);
}
