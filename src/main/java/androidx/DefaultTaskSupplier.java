package androidx;

public final class DefaultTaskSupplier extends MessageBuilder {
    /**
     * Passes TaskMessage's default instance to the MessageBuilder constructor.
     */
    public DefaultTaskSupplier() {
        super(TaskMessage.getDefaultInstance());
    }
}
