package androidx;

/** Builder of FeatureFlags. */
public final class dr3 extends BaseBuilder<FeatureFlags, dr3> {
    public dr3() {
        super(FeatureFlags.getDefaultInstance());
    }
}
