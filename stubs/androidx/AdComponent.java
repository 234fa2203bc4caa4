// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;

public class AdComponent {
    public final DependencyProvider adWrapperProvider = () -> null;

    public AdComponent(Object appComponent, Object parentComponent, AdRequestContext context, AdapterListenerWrapper listener) {
    }

    public AdComponent(Object parentComponent, Object component, AdRequestModule request, AdListenerModule listener) {
    }

    public Object adapterComponent() {
        return null;
    }

    public ListenerComponent listenerComponent() {
        return null;
    }

    public Object createAd() {
        return null;
    }

    public Object getAd() {
        return null;
    }

    public Events lifecycleEvents() {
        return new Events();
    }

    public static class Events {
        public void addListener(LifecycleListener listener, Executor executor) {
        }
    }
}
