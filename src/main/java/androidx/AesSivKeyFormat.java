/*
 * Protobuf-lite message for AES-SIV key-generation settings: a key size, a version, a nested
 * params message and a presence bit field. Like the key message, it registers one default instance
 * when the class loads and answers runtime requests through dynamicMethod.
 */
package androidx;

public final class AesSivKeyFormat extends GeneratedMessageBase<AesSivKeyFormat, AesSivKeyFormatBuilder> {
    private static final AesSivKeyFormat DEFAULT_INSTANCE;
    private int bitField0_;
    private int keySize_;
    private ParamsMessage params_;
    private int version_;

    static {
        AesSivKeyFormat aesSivKeyFormat = new AesSivKeyFormat();
        DEFAULT_INSTANCE = aesSivKeyFormat;
        GeneratedMessageBase.registerDefaultInstance(AesSivKeyFormat.class, aesSivKeyFormat);
    }

    public static AesSivKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Uses the same dispatch as AesSivKey: method 1 gives the byte 1, 3 the message info, 4 a
        // new message, 5 a builder, 6 the default instance, and any other number null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return index != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new AesSivKeyFormatBuilder();
                }
                return new AesSivKeyFormat();
            }
            // The schema array puts AnyEnumVerifier.INSTANCE in its third slot, and the runtime
            // reads these objects in order together with the info string.
            Object[] objects = {"", "", AnyEnumVerifier.INSTANCE, "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
