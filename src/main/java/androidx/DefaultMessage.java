package androidx;

public final class DefaultMessage extends BaseBuilder {
    public DefaultMessage() {
        super(ProtoRecord.getDefaultInstance());
    }
}
