/*
 * Starts from ProtoMessageLite's shared default instance, and its setters return this builder's
 * type.
 */
package androidx;

/** Builder of ProtoMessageLite. */
public final class ProtoMessageLiteBuilder extends BaseBuilder<ProtoMessageLite, ProtoMessageLiteBuilder> {
    public ProtoMessageLiteBuilder() {
        super(ProtoMessageLite.getDefaultInstance());
    }
}
