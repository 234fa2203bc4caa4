package androidx;

/** The message that op7 builds (not among the recovered files): a message with no known fields. */
public final class pp7 extends StandInMessage<pp7, op7> {
    private static final pp7 DEFAULT_INSTANCE = new pp7();

    static {
        registerDefaultInstance(pp7.class, DEFAULT_INSTANCE);
    }

    public static pp7 f() {
        return DEFAULT_INSTANCE;
    }

    @Override
    pp7 defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    pp7 newMessage() {
        return new pp7();
    }

    @Override
    op7 newBuilder() {
        return new op7();
    }
}
