/*
 * Generated lite protobuf message with two booleans and two longs. A static block registers its
 * single default instance, and dynamicMethod answers the runtime's requests.
 */
package androidx;

public final class MetricsEvent extends GeneratedMessageBase<MetricsEvent, MetricsEventBuilder> {
    private static final MetricsEvent DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean active_;
    private long durationMs_;
    private boolean isComplete_;
    private long timestampMs_;

    static {
        MetricsEvent metricsEvent = new MetricsEvent();
        DEFAULT_INSTANCE = metricsEvent;
        registerDefaultInstance(MetricsEvent.class, metricsEvent);
    }

    public static MetricsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // 1-based dispatch. 1 returns the initialized flag, 3 returns the five-entry schema, 4 a
        // fresh message, 5 a builder and 6 the default instance. Anything else returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new MetricsEvent();
            case 4:
                return new MetricsEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
