/*
 * Protobuf-lite message that holds an AES-SIV key's bytes and version. One default instance is
 * created and registered when the class loads, and builders and parsing both start from it.
 * dynamicMethod answers the runtime's numbered requests with the initialization byte, the schema
 * info, a new message, a builder or the default instance.
 */
package androidx;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AesSivKey extends GeneratedMessageBase {
    private static final AesSivKey DEFAULT_INSTANCE;
    /**
     * Starts as the empty byte string, so a key that was never set has size 0.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    static {
        AesSivKey aesSivKey = new AesSivKey();
        DEFAULT_INSTANCE = aesSivKey;
        GeneratedMessageBase.registerDefaultInstance(AesSivKey.class, aesSivKey);
    }

    public static AesSivKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AesSivKeyBuilder newBuilder() {
        return (AesSivKeyBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AesSivKey parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (AesSivKey) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Requests are shifted down by one: method 1 returns the byte 1, 3 the message info, 4 a
        // new message, 5 a builder and 6 the default instance; every other number, 2 included,
        // returns null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return index != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new AesSivKeyBuilder();
                }
                return new AesSivKey();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    /**
     * These static helpers change the passed message in place instead of returning a new one.
     */
    public static void clearVersion(AesSivKey aesSivKey) {
        aesSivKey.version_ = 0;
    }

    public static void setKeyValue(AesSivKey aesSivKey, ByteString keyValue) {
        aesSivKey.keyValue_ = keyValue;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }
}
