/*
 * Responds to every configuration change by calling onStateNotSaved on the owning host activity,
 * whatever the new configuration is.
 */
package androidx;

import android.content.res.Configuration;

public final class ConfigurationListener implements ConfigurationConsumer {
    public final HostActivity owner;

    @Override
    public final void onConfigurationChanged(Object obj) {
        HostActivity host = this.owner;
        Configuration configuration = (Configuration) obj;
        host.onStateNotSaved();
    }

    public ConfigurationListener(HostActivity host) {
        this.owner = host;
    }
}
