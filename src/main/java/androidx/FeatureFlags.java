/*
 * Generated lite protobuf message holding three flag fields. The static setters write a field
 * directly into the passed instance and mark it present in bitField0_. The builder obtained from
 * newBuilder is the usual way to make modified copies.
 */
package androidx;

public final class FeatureFlags extends GeneratedMessageBase<FeatureFlags, FeatureFlagsBuilder> {
    private static final FeatureFlags DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private boolean debugMode_;
    private int level_;

    static {
        FeatureFlags featureFlags = new FeatureFlags();
        DEFAULT_INSTANCE = featureFlags;
        registerDefaultInstance(FeatureFlags.class, featureFlags);
    }

    public static FeatureFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast relies on the builder type registered for this message.
     */
    public static FeatureFlagsBuilder newBuilder() {
        return (FeatureFlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEnabled(FeatureFlags featureFlags, boolean enabled) {
        // Bit 1 marks enabled_ as explicitly set. OR-ing keeps the bit on when the setter is
        // called repeatedly, even with false.
        featureFlags.bitField0_ |= 1;
        featureFlags.enabled_ = enabled;
    }

    public static void setDebugMode(FeatureFlags featureFlags, boolean debugMode) {
        // Bit 2 records presence of debugMode_.
        featureFlags.bitField0_ |= 2;
        featureFlags.debugMode_ = debugMode;
    }

    public static void setLevel(FeatureFlags featureFlags, int level) {
        // Bit 4 records presence of level_. A level of 0 still counts as set.
        featureFlags.bitField0_ |= 4;
        featureFlags.level_ = level;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same 1-based dispatch as other generated messages. Method 3 supplies the four-entry
        // schema, and methods 2 and unknown numbers yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new FeatureFlags();
            case 4:
                return new FeatureFlagsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
