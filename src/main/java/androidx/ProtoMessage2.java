/*
 * Defines a second protobuf-lite message with two int fields. It registers a default instance at
 * class load and answers dynamicMethod requests from it.
 */
package androidx;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bits_;
    private int count_;

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Uses the same op scheme as ProtoConfig: 0 returns 1, 2 gives message info with
        // AnyEnumVerifier.INSTANCE, 3 a new message, 4 a builder and 5 the default instance.
        int op = method - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessage2Builder();
            }
            return new ProtoMessage2();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", AnyEnumVerifier.INSTANCE});
    }
}
