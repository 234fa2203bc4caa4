/*
 * Defines a protobuf-lite message holding nested ConfigParams, a byte string and an int version.
 * The static block creates and registers a default instance, and builders, parsing and
 * dynamicMethod all start from it. Setters are static and write the given message's fields
 * directly.
 */
package androidx;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoConfig extends GeneratedMessageBase {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private ConfigParams config_;
    /**
     * Starts as the empty byte string rather than null.
     */
    private ByteString bytes_ = ByteString.EMPTY;
    private int version_;

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        GeneratedMessageBase.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    public final ConfigParams getConfig() {
        ConfigParams config = this.config_;
        // An unset config reads as the ConfigParams default, so callers get an object even before
        // setConfig runs.
        return config == null ? ConfigParams.getDefaultInstance() : config;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        Object result;
        // The request code is shifted down by one. Op 0 reports the message as initialized, 2
        // builds message info, 3 makes an empty message, 4 a builder, and 5 returns the default
        // instance. Any other op gets null.
        int op = method - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (op != 3) {
            if (op != 4) {
                result = op != 5 ? null : DEFAULT_INSTANCE;
            } else {
                result = new ProtoConfigBuilder();
            }
        } else {
            result = new ProtoConfig();
        }
        return result;
    }

    public static void clearVersion(ProtoConfig protoConfig) {
        protoConfig.version_ = 0;
    }

    public static void setConfig(ProtoConfig protoConfig, ConfigParams config) {
        // getClass throws NullPointerException on null, so config_ stays null only while it has
        // never been set.
        config.getClass();
        protoConfig.config_ = config;
    }

    public static void setBytes(ProtoConfig protoConfig, ByteString bytes) {
        protoConfig.bytes_ = bytes;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteString getBytes() {
        return this.bytes_;
    }
}
