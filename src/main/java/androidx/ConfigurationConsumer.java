/*
 * Turns Consumer<Configuration> into one onConfigurationChanged method: an implementer writes only
 * that method, and accept forwards to it.
 */
package androidx;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

/** A Consumer of configurations whose method the activity's configuration listener names onConfigurationChanged. */
public interface ConfigurationConsumer extends Consumer<Configuration> {
    void onConfigurationChanged(Object configuration);

    @Override
    default void accept(Configuration configuration) {
        onConfigurationChanged(configuration);
    }
}
