/*
 * Starts from ProtoConfig2's shared default instance, and its setters return this builder's type.
 */
package androidx;

/** Builder of ProtoConfig2. */
public final class ProtoConfig2Builder extends BaseBuilder<ProtoConfig2, ProtoConfig2Builder> {
    public ProtoConfig2Builder() {
        super(ProtoConfig2.getDefaultInstance());
    }
}
