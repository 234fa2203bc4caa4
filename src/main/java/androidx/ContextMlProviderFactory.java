package androidx;

import android.content.Context;

public final class ContextMlProviderFactory implements SessionProvider {
    public final DependencyProvider contextProvider;
    public final DependencyProvider mlProvider;

    public ContextMlProviderFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.contextProvider = dependencyProvider;
        this.mlProvider = dependencyProvider2;
    }

    @Override
    public final ComponentHolder get() {
        Context context = (Context) this.contextProvider.get();
        return new LoaderComponentHolder((LoaderComponent) this.mlProvider.get());
    }
}
