/*
 * Exposes one boolean that reports whether the enabled state holds.
 */
package androidx;

/** The settings a ToggleScreen reads. */
public interface ToggleSettings {
    boolean isEnabledState();
}
