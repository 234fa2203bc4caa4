package androidx;

public final class KeyDataBuilder extends ProtoBuilder {
    public KeyDataBuilder() {
        super(KeyDataMessage.getDefaultInstance());
    }
}
