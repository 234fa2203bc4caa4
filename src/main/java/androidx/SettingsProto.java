/*
 * Protobuf-lite style message with an int, two sub-messages and a boolean. Static setters write a
 * field and set its presence bit. Getters return the stored value, or a default for unset
 * sub-messages, and instances come from the shared default or its builder.
 */
package androidx;

public final class SettingsProto extends GeneratedMessageBase {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    /**
     * Presence bits: 1 number, 2 primary, 4 secondary, 8 enabled. Setters only OR bits in, so once
     * set a field never reads as absent.
     */
    private int bitField0;
    private int number;
    private SubMessage primary;
    private SubMessage secondary;
    private boolean enabled;

    static {
        // Registers the default instance when the class loads, so the base class can find it
        // before any builder is made.
        GeneratedMessageBase.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    public static SettingsProtoBuilder newBuilder() {
        return (SettingsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPrimary(SettingsProto message, SubMessage primary) {
        message.primary = primary;
        message.bitField0 |= 2;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is shifted by one, so 1 maps to case 0. 1 returns byte 1, 3 the message info, 4 a
        // new empty message, 5 a new builder and 6 the shared default; 2 and any other value
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new SettingsProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * An unset sub-message reads as SubMessage's default instance, never null.
     */
    public final SubMessage getPrimary() {
        SubMessage primary = this.primary;
        return primary == null ? SubMessage.getDefaultInstance() : primary;
    }

    public final SubMessage getSecondary() {
        SubMessage secondary = this.secondary;
        return secondary == null ? SubMessage.getDefaultInstance() : secondary;
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNumber(SettingsProto message, int number) {
        message.bitField0 |= 1;
        message.number = number;
    }

    public static void setSecondary(SettingsProto message, SubMessage secondary) {
        message.secondary = secondary;
        message.bitField0 |= 4;
    }

    public static void setEnabled(SettingsProto message, boolean enabled) {
        message.bitField0 |= 8;
        message.enabled = enabled;
    }

    public final int getNumber() {
        return number;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final boolean hasNumber() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasSecondary() {
        return (bitField0 & 4) != 0;
    }
}
