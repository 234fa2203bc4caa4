package androidx;

import com.google.protobuf.GeneratedMessageLite;

/** The message that ConfigBuilder builds: one int field, version (1). */
public final class Config extends SimpleMessage {
    private static final Config DEFAULT_INSTANCE = new Config();
    private int version_;

    static {
        registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersion(Config config, int version) {
        config.version_ = version;
    }

    @Override
    SimpleMessage defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    SimpleMessage newMessage() {
        return new Config();
    }

    @Override
    GeneratedMessageLite.Builder newBuilder() {
        return new ConfigBuilder();
    }

    @Override
    String info() {
        return "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
    }

    @Override
    Object[] fields() {
        return new Object[] {"version_"};
    }
}
