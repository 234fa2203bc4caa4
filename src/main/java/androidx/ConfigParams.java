package androidx;

/** Message type of ProtoConfig's config field (not among the recovered files). */
public final class ConfigParams {
    private static final ConfigParams DEFAULT_INSTANCE = new ConfigParams();

    public static ConfigParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
