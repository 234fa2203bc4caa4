package androidx;

public final class ProviderFactory implements Provider2 {
    public final DependencyProvider provider;

    @Override
    public final Object get() {
        Source source = ((SourceProvider) provider).get();
        return new SourceWrapper(source);
    }

    public ProviderFactory(DependencyProvider provider) {
        this.provider = provider;
    }
}
