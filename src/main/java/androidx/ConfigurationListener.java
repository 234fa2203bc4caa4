package androidx;

import android.content.res.Configuration;

public final class ConfigurationListener implements ConfigurationConsumer {
    public final ActivityHost owner;

    @Override
    public final void onConfigurationChanged(Object obj) {
        ActivityHost host = this.owner;
        Configuration configuration = (Configuration) obj;
        host.onStateNotSaved();
    }

    public ConfigurationListener(ActivityHost host) {
        this.owner = host;
    }
}
