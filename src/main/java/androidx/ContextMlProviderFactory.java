/*
 * Supplies a component holder by taking the loader component from the second provider and wrapping
 * it in a LoaderComponentHolder.
 */
package androidx;

import android.content.Context;

public final class ContextMlProviderFactory implements SessionProvider {
    public final DependencyProvider contextProvider;
    public final DependencyProvider mlProvider;

    public ContextMlProviderFactory(DependencyProvider contextProvider, DependencyProvider mlProvider) {
        this.contextProvider = contextProvider;
        this.mlProvider = mlProvider;
    }

    @Override
    public final ComponentHolder get() {
        Context context = (Context) this.contextProvider.get();
        // A new holder is built on every get call; nothing is cached.
        return new LoaderComponentHolder((LoaderComponent) this.mlProvider.get());
    }
}
