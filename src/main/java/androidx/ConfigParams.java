/*
 * Exposes one shared instance through getDefaultInstance; the class declares no fields.
 */
package androidx;

/** Message type of ProtoConfig's config field. */
public final class ConfigParams {
    private static final ConfigParams DEFAULT_INSTANCE = new ConfigParams();

    public static ConfigParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
