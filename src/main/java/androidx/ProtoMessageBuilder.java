/*
 * Starts from ProtoMessage's shared default instance, and its setters return this builder's type.
 */
package androidx;

/** Builder of ProtoMessage. */
public final class ProtoMessageBuilder extends BaseBuilder<ProtoMessage, ProtoMessageBuilder> {
    public ProtoMessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
}
