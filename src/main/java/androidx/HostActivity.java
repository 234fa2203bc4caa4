/*
 * Adds four listener lists and a MenuProviderRegistry to FragmentActivity. Each overridden
 * callback first lets the framework handle the change through super, then hands it to every
 * registered listener in list order. The lists are public, and a listener registers by being added
 * to one directly.
 */
package androidx;

import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * fragment's FragmentActivity with the listener lists that activity 1.6+ keeps in ComponentActivity
 * (the served activity 1.2.4 has none): each change is handed to the listeners registered for it.
 */
public class HostActivity extends FragmentActivity {
    /**
     * A CopyOnWriteArrayList iterates over a snapshot, so a listener added or removed during a
     * dispatch does not change the current pass.
     */
    public final List<Consumer<Configuration>> configurationListeners = new CopyOnWriteArrayList<>();
    public final List<Consumer<Integer>> trimMemoryListeners = new CopyOnWriteArrayList<>();
    public final List<Consumer<MultiWindowModeInfo>> multiWindowModeListeners = new CopyOnWriteArrayList<>();
    public final List<Consumer<PipModeInfo>> pipModeListeners = new CopyOnWriteArrayList<>();
    /**
     * The registry receives invalidateOptionsMenu as its callback.
     */
    public final MenuProviderRegistry menuRegistry = new MenuProviderRegistry(this::invalidateOptionsMenu);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Consumer<Configuration> listener : configurationListeners) {
            listener.accept(newConfig);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (Consumer<Integer> listener : trimMemoryListeners) {
            listener.accept(level);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        for (Consumer<MultiWindowModeInfo> listener : multiWindowModeListeners) {
            // A new MultiWindowModeInfo is made for each listener rather than shared among them.
            listener.accept(new MultiWindowModeInfo(isInMultiWindowMode));
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        for (Consumer<PipModeInfo> listener : pipModeListeners) {
            // Likewise, each listener gets its own PipModeInfo for the same change.
            listener.accept(new PipModeInfo(isInPictureInPictureMode));
        }
    }
}
