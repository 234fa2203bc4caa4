/*
 * Starts from ProtoMessage2's shared default instance, using the raw builder type.
 */
package androidx;

/** Builder of ProtoMessage2. */
public final class ProtoMessage2Builder extends BaseBuilder {
    public ProtoMessage2Builder() {
        super(ProtoMessage2.getDefaultInstance());
    }
}
