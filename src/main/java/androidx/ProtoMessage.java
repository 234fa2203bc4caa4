package androidx;

/**
 * Protobuf-lite message with three int fields and one nested SubMessage, backed by a default
 * instance registered when the class loads. The runtime reaches the class through dynamicMethod.
 * Code 1 returns the byte 1, code 3 the message info built from the default instance, code 4 a new
 * message, code 5 a new builder and code 6 the shared default instance; any other code returns
 * null.
 */
public final class ProtoMessage extends GeneratedMessageBase<ProtoMessage, ProtoMessageBuilder> {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int field1_;
    private int field2_;
    private int field3_;
    private SubMessage nestedMessage_;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        // Registration at class load lets the runtime find the default instance by class.
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    // Answers the message runtime's requests by method code.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", AnyEnumVerifier.INSTANCE, "", ""});
            case 4:
                return new ProtoMessage();
            case 5:
                return new ProtoMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
