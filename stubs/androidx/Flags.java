// Stand-in: ads SDK internal.
package androidx;

public final class Flags {
    public static final ConfigFlag SIGNALS_TASK_ENABLED = new ConfigFlag(false);
}
