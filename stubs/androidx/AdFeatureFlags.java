// Stand-in: ads SDK internal.
package androidx;

public final class AdFeatureFlags {
    public static final ConfigFlag collectViewHierarchy = new ConfigFlag(false);
}
