/*
 * A builder that starts from the StatsDefaults default instance.
 */
package androidx;

public final class StatsRequestBuilder extends BaseBuilder<StatsDefaults, StatsRequestBuilder> {
    public StatsRequestBuilder() {
        super(StatsDefaults.defaultInstance());
    }
}
