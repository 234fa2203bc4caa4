// Stand-in: ads SDK internal.
package androidx;

/** A setting of the ads SDK; nothing serves flags here, so each keeps its default. */
public class ConfigFlag {
    public final Object defaultValue;

    public ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getValue() {
        return defaultValue;
    }
}
