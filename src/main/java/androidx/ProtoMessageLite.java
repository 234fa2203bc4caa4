/*
 * Protobuf-lite style message with one nested message, five int fields and a bit field, whose
 * framework hooks are answered by dynamicMethod. A single default instance is created and
 * registered in the static initializer and returned by getDefaultInstance.
 */
package androidx;

public final class ProtoMessageLite extends GeneratedMessageBase<ProtoMessageLite, ProtoMessageLiteBuilder> {

    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int bitField0_;
    private NestedMessage nested_;
    private int numberA_;
    private int numberB_;
    private int numberC_;
    private int numberD_;
    private int numberE_;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The code is shifted down by one before the switch. Code 1 returns byte 1, code 3 the
        // message info, code 4 a new message, code 5 a new builder and code 6 the default
        // instance. Code 2 and any other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", AnyEnumVerifier.INSTANCE, "", "", "", "", AnyEnumVerifier.INSTANCE}
                );
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProtoMessageLiteBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registration happens when the class loads, before getDefaultInstance can be called.
        ProtoMessageLite instance = new ProtoMessageLite();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageLite.class, instance);
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
