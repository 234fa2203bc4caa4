/*
 * A fieldless protobuf-lite message with one shared default instance, registered when the class
 * loads. The overrides give SimpleMessage that default, fresh instances, or a
 * KeyDataMessageBuilder.
 */
package androidx;

import com.google.protobuf.GeneratedMessageLite;

/** The key-data message that KeyDataMessageBuilder builds: no known fields. */
public final class KeyDataMessage extends SimpleMessage {
    private static final KeyDataMessage DEFAULT_INSTANCE = new KeyDataMessage();

    static {
        // This runs in the static block right after DEFAULT_INSTANCE is set, so a lookup by class
        // finds a non-null default.
        registerDefaultInstance(KeyDataMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    SimpleMessage defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    SimpleMessage newMessage() {
        return new KeyDataMessage();
    }

    @Override
    GeneratedMessageLite.Builder newBuilder() {
        return new KeyDataMessageBuilder();
    }
}
