/*
 * Bridges a HostActivity to the fragment framework as its host callback object. Views, window
 * state, lifecycle, saved state and the view-model store are all answered by the activity. Adding
 * or removing configuration, trim-memory, multi-window, picture-in-picture and menu listeners
 * edits the activity's own lists, so the activity keeps and dispatches those registrations. The
 * constructor fixes the activity, the context and a Handler bound to the constructing thread.
 */
package androidx;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public class HostCallbacks extends FragmentHost implements ConfigurationChangedProvider, TrimMemoryProvider, MultiWindowModeProvider, PipModeProvider, SavedStateRegistryOwner, BackPressedOwner, ResultRegistryOwner, ViewModelStoreOwner, FragmentOnAttachListener, MenuHost {
    public final Activity activity;
    public final Context context;
    /**
     * Each host object gets its own fragment manager, created when the object is built.
     */
    public final HostFragmentManager fragmentManager = new DefaultFragmentManager();
    public final HostActivity host;
    public final Handler handler;

    /**
     * Must run on a thread that has a Looper, since the no-argument Handler binds to the current
     * thread's looper and throws without one. The activity serves as both activity and context.
     */
    public HostCallbacks(HostActivity hostActivity) {
        this.host = hostActivity;
        Handler handler = new Handler();
        this.activity = hostActivity;
        Preconditions.checkNotNull(hostActivity, "context == null");
        this.context = hostActivity;
        Preconditions.checkNotNull(handler, "handler == null");
        this.handler = handler;
    }

    @Override
    public void onAttachFragment(FragmentManager manager, Fragment fragment) {
        // Forwards attach events from any fragment manager to the activity's own hook.
        this.host.onAttachFragment(fragment);
    }

    @Override
    public View findViewById(int id) {
        return this.host.findViewById(id);
    }

    @Override
    public boolean hasWindow() {
        Window window = this.host.getWindow();
        // True only once the decor view exists. peekDecorView does not create it, so this stays
        // false until content has been set.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return this.host.getViewModelStore();
    }

    @Override
    public void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeInfo> listener) {
        // Removes from the same list the add method fills. Removing an unregistered listener has
        // no effect.
        this.host.multiWindowModeListeners.remove(listener);
    }

    public void addOnConfigurationChangedListener(Consumer<Configuration> listener) {
        this.host.configurationListeners.add(listener);
    }

    @Override
    public void removeOnTrimMemoryListener(Consumer<Integer> listener) {
        this.host.trimMemoryListeners.remove(listener);
    }

    @Override
    public void removeOnPictureInPictureModeChangedListener(Consumer<PipModeInfo> listener) {
        this.host.pipModeListeners.remove(listener);
    }

    public void addOnPictureInPictureModeChangedListener(Consumer<PipModeInfo> listener) {
        this.host.pipModeListeners.add(listener);
    }

    @Override
    public void removeOnConfigurationChangedListener(Consumer<Configuration> listener) {
        this.host.configurationListeners.remove(listener);
    }

    public void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeInfo> listener) {
        this.host.multiWindowModeListeners.add(listener);
    }

    /**
     * Adds the provider and then runs the registry's onChanged callback at once, so a caller needs
     * no separate refresh. Removal goes through the registry's own remove method.
     */
    public void addMenuProvider(MenuProvider provider) {
        MenuProviderRegistry registry = this.host.menuRegistry;
        registry.providers.add(provider);
        registry.onChanged.run();
    }

    public void addOnTrimMemoryListener(Consumer<Integer> listener) {
        this.host.trimMemoryListeners.add(listener);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.host.getLifecycle();
    }

    @Override
    public void removeMenuProvider(MenuProvider provider) {
        this.host.menuRegistry.remove(provider);
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return this.host.getSavedStateRegistry();
    }
}
