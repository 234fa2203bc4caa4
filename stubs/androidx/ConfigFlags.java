// Stand-in: ads SDK internal.
package androidx;

public final class ConfigFlags {
    public static final ConfigFlag CACHE_FEATURE_FLAG = new ConfigFlag(false);
    public static final ConfigFlag trackErrorCodes = new ConfigFlag(false);
    public static final ConfigFlag pingUnmatchedUris = new ConfigFlag(false);
    public static final ConfigFlag signalsTimeoutSeconds = new ConfigFlag(10);
}
