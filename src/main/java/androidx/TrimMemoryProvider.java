/*
 * Registers and removes listeners that receive trim-memory levels as Integer values.
 */
package androidx;

import androidx.core.util.Consumer;

/** core's OnTrimMemoryProvider (core 1.9+). */
public interface TrimMemoryProvider {
    void addOnTrimMemoryListener(Consumer<Integer> listener);

    void removeOnTrimMemoryListener(Consumer<Integer> listener);
}
