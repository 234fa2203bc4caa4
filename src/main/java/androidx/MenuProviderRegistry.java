/*
 * Keeps providers in a copy-on-write list, so a loop over it during a change sees a stable
 * snapshot. remove always runs onChanged, even when the provider was absent.
 */
package androidx;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** core's MenuHostHelper (core 1.7+): a host's menu providers and what runs when they change. */
public class MenuProviderRegistry {
    public final List<MenuProvider> providers = new CopyOnWriteArrayList<>();
    public final Runnable onChanged;

    public MenuProviderRegistry(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void remove(MenuProvider provider) {
        providers.remove(provider);
        onChanged.run();
    }
}
