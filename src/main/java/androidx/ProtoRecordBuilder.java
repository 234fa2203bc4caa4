package androidx;

public final class ProtoRecordBuilder extends LiteMessageBuilder {
    public ProtoRecordBuilder() {
        super(ProtoRecord.getDefaultInstance());
    }
}
