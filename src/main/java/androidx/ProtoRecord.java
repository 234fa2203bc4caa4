/*
 * One shared default instance is created and registered when the class loads. The three overrides
 * hand the message machinery that shared default, a new empty record, or a ProtoRecordBuilder.
 */
package androidx;

import com.google.protobuf.GeneratedMessageLite;

/** The message that ProtoRecordBuilder builds: a message with no known fields. */
public final class ProtoRecord extends SimpleMessage {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    static {
        // Registration happens in the static initializer, so the default exists before any lookup
        // by class can ask for it.
        registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    SimpleMessage defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns a new instance each time, unlike defaultMessage(), which always returns the shared
     * one.
     */
    @Override
    SimpleMessage newMessage() {
        return new ProtoRecord();
    }

    @Override
    GeneratedMessageLite.Builder newBuilder() {
        return new ProtoRecordBuilder();
    }
}
