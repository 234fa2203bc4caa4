package androidx;

public final class DefaultMessage extends LiteMessageBuilder {
    public DefaultMessage() {
        super(ProtoRecord.getDefaultInstance());
    }
}
