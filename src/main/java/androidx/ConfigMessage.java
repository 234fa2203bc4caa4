/*
 * Generated lite protobuf message whose static block creates and registers the single default
 * instance. dynamicMethod is the dispatch hook the message runtime calls.
 */
package androidx;

public final class ConfigMessage extends GeneratedMessageBase<ConfigMessage, ConfigMessageBuilder> {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int code_;
    private long timestampMs_;
    private int status_;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based. 1 returns 1 (the initialized flag); 3 returns the schema info, in
        // which the two enum fields are checked by AnyEnumVerifier; 4 makes a new message; 5 makes
        // a builder; 6 returns the default instance. Every other method number returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", AnyEnumVerifier.INSTANCE, "", "", AnyEnumVerifier.INSTANCE});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
