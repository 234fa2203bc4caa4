/*
 * A fieldless protobuf-lite message typed to KeyBuilder. One default instance, registered at class
 * load, serves as the template, while newMessage and newBuilder make fresh objects.
 */
package androidx;

/** The key message that KeyBuilder builds: a message with no known fields. */
public final class KeyMessage extends SimpleMessage<KeyMessage, KeyBuilder> {
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();

    static {
        registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    KeyMessage defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    KeyMessage newMessage() {
        return new KeyMessage();
    }

    @Override
    KeyBuilder newBuilder() {
        return new KeyBuilder();
    }
}
