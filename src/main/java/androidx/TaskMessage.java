package androidx;

import com.google.protobuf.GeneratedMessageLite;

/** The message that TaskMessageBuilder builds (not among the recovered files): a message with no known fields. */
public final class TaskMessage extends StandInMessage {
    private static final TaskMessage DEFAULT_INSTANCE = new TaskMessage();

    static {
        registerDefaultInstance(TaskMessage.class, DEFAULT_INSTANCE);
    }

    public static TaskMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    StandInMessage defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    StandInMessage newMessage() {
        return new TaskMessage();
    }

    @Override
    GeneratedMessageLite.Builder newBuilder() {
        return new TaskMessageBuilder();
    }
}
