/*
 * Registers and unregisters consumers that receive a MultiWindowModeInfo whenever multi-window
 * mode changes.
 */
package androidx;

import androidx.core.util.Consumer;

/** core's OnMultiWindowModeChangedProvider (core 1.9+). */
public interface MultiWindowModeProvider {
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeInfo> listener);

    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeInfo> listener);
}
