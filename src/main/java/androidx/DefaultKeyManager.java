package androidx;

public final class DefaultKeyManager extends BaseBuilder {
    public DefaultKeyManager() {
        super(KeyDataMessage.getDefaultInstance());
    }
}
