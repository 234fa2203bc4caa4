/*
 * Defines a message with four int fields, an int list and a string list, each field starting at
 * zero or an empty list. Its dynamicMethod answers numbered requests from the base class with a
 * field table, new instances, a builder or the shared default instance.
 */
package androidx;

import com.google.protobuf.Internal;

public final class ProtoConfig2 extends GeneratedMessageBase<ProtoConfig2, ProtoConfig2Builder> {
    private static final ProtoConfig2 DEFAULT_INSTANCE = new ProtoConfig2();
    private int version;
    private int keySize;
    private int hashType;
    private int curve;
    private Internal.IntList publicParams = emptyIntList();
    /**
     * Starts out as the very same list object as publicParams, not a copy.
     */
    private Internal.IntList publicParamsAlias = publicParams;
    private Internal.ProtobufList<String> stringList = emptyProtobufList();
    private Internal.ProtobufList<String> stringListAlias = stringList;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request codes are shifted down by one. So 1 returns the byte 1, 3 the message-info
        // table, 4 a new empty message, 5 a new builder and 6 the shared default, while 2 and any
        // other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", AnyEnumVerifier.INSTANCE, "", "", "", "", "", AnyEnumVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new ProtoConfig2();
            case 4:
                return new ProtoConfig2Builder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        GeneratedMessageBase.registerDefaultInstance(ProtoConfig2.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
