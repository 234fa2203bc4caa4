/*
 * One shared empty instance is created and registered when the class loads. defaultMessage hands
 * that instance back, while newMessage and newBuilder make new objects on each call.
 */
package androidx;

/** The message that StatsRequestBuilder builds: a message with no known fields. */
public final class StatsDefaults extends SimpleMessage<StatsDefaults, StatsRequestBuilder> {
    private static final StatsDefaults DEFAULT_INSTANCE = new StatsDefaults();

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already set when it is
        // registered.
        registerDefaultInstance(StatsDefaults.class, DEFAULT_INSTANCE);
    }

    public static StatsDefaults defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    StatsDefaults defaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    StatsDefaults newMessage() {
        return new StatsDefaults();
    }

    @Override
    StatsRequestBuilder newBuilder() {
        return new StatsRequestBuilder();
    }
}
