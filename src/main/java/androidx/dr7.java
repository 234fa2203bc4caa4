package androidx;

/** Builder of MetricsEvent. */
public final class dr7 extends BaseBuilder<MetricsEvent, dr7> {
    public dr7() {
        super(MetricsEvent.getDefaultInstance());
    }
}
