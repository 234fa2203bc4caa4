/*
 * Keeps one shared default instance, registered in the static block when the class first
 * initialises. defaults() and defaultMessage() hand out that instance, while newMessage() and
 * newBuilder() make fresh objects on each call.
 */
package androidx;

/** The message that DefaultConfigBuilder builds: a message with no known fields. */
public final class DefaultConfig extends SimpleMessage<DefaultConfig, DefaultConfigBuilder> {
    private static final DefaultConfig DEFAULT_INSTANCE = new DefaultConfig();

    static {
        registerDefaultInstance(DefaultConfig.class, DEFAULT_INSTANCE);
    }

    public static DefaultConfig defaults() {
        return DEFAULT_INSTANCE;
    }

    @Override
    DefaultConfig defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    DefaultConfig newMessage() {
        return new DefaultConfig();
    }

    @Override
    DefaultConfigBuilder newBuilder() {
        return new DefaultConfigBuilder();
    }
}
