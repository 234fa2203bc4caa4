package androidx;

public final class DefaultKeyManager extends ProtoBuilder {
    public DefaultKeyManager() {
        super(KeyDataMessage.getDefaultInstance());
    }
}
