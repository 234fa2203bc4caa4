/*
 * Registers its single default instance in the static block when the class initialises.
 * getDefaultInstance() and defaultMessage() return that shared object, and EmptyMessageBuilder
 * starts from it. newMessage() and newBuilder() allocate fresh objects.
 */
package androidx;

/** The message that EmptyMessageBuilder builds: a message with no known fields. */
public final class EmptyMessage extends SimpleMessage<EmptyMessage, EmptyMessageBuilder> {
    private static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    EmptyMessage defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    EmptyMessage newMessage() {
        return new EmptyMessage();
    }

    @Override
    EmptyMessageBuilder newBuilder() {
        return new EmptyMessageBuilder();
    }
}
