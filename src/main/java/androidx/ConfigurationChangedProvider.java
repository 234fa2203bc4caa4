/*
 * Lets callers add and remove Consumer listeners that receive a Configuration when the
 * configuration changes.
 */
package androidx;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

/** core's OnConfigurationChangedProvider (core 1.9+). */
public interface ConfigurationChangedProvider {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
