package androidx;

/** Builder of ProtoMessageLite. */
public final class Builder extends BaseBuilder<ProtoMessageLite, Builder> {
    public Builder() {
        super(ProtoMessageLite.getDefaultInstance());
    }
}
