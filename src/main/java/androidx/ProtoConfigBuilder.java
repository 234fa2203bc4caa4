/*
 * Starts from ProtoConfig's shared default instance, using the raw builder type.
 */
package androidx;

/** Builder of ProtoConfig. */
public final class ProtoConfigBuilder extends BaseBuilder {
    public ProtoConfigBuilder() {
        super(ProtoConfig.getDefaultInstance());
    }
}
