/*
 * An immutable value handed to multi-window listeners, carrying only the mode flag.
 */
package androidx;

/** core's MultiWindowModeChangedInfo (core 1.9+, not in the served 1.6.0). */
public class MultiWindowModeInfo {
    public final boolean inMultiWindowMode;

    public MultiWindowModeInfo(boolean inMultiWindowMode) {
        this.inMultiWindowMode = inMultiWindowMode;
    }
}
