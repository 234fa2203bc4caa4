/*
 * Builds MetricsEvent, starting from its shared default instance.
 */
package androidx;

/** Builder of MetricsEvent. */
public final class MetricsEventBuilder extends BaseBuilder<MetricsEvent, MetricsEventBuilder> {
    public MetricsEventBuilder() {
        super(MetricsEvent.getDefaultInstance());
    }
}
