package androidx;

/**
 * Builder that starts from DefaultConfig.defaults() instead of an empty configuration.
 */
public final class DefaultConfigBuilder extends BaseBuilder<DefaultConfig, DefaultConfigBuilder> {
    public DefaultConfigBuilder() {
        super(DefaultConfig.defaults());
    }
}
