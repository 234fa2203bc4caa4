/*
 * Each new builder starts from the shared default instance of FeatureFlags.
 */
package androidx;

/** Builder of FeatureFlags. */
public final class FeatureFlagsBuilder extends BaseBuilder<FeatureFlags, FeatureFlagsBuilder> {
    public FeatureFlagsBuilder() {
        super(FeatureFlags.getDefaultInstance());
    }
}
