/*
 * Works like StatsDefaults but on the raw SimpleMessage type. One shared empty instance is
 * registered at class load, and new instances and TaskMessageBuilders are made on each call.
 */
package androidx;

import com.google.protobuf.GeneratedMessageLite;

/** The message that TaskMessageBuilder builds: a message with no known fields. */
public final class TaskMessage extends SimpleMessage {
    private static final TaskMessage DEFAULT_INSTANCE = new TaskMessage();

    static {
        // DEFAULT_INSTANCE is already assigned here because static initializers run in source
        // order.
        registerDefaultInstance(TaskMessage.class, DEFAULT_INSTANCE);
    }

    public static TaskMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    SimpleMessage defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    SimpleMessage newMessage() {
        return new TaskMessage();
    }

    @Override
    GeneratedMessageLite.Builder newBuilder() {
        return new TaskMessageBuilder();
    }
}
