/*
 * Each get() asks the provider, which must be a SourceProvider or the cast throws
 * ClassCastException, for a Source and returns it in a new SourceWrapper.
 */
package androidx;

public final class SourceWrapperFactory implements Provider2 {
    public final DependencyProvider provider;

    @Override
    public final Object get() {
        Source source = ((SourceProvider) provider).get();
        return new SourceWrapper(source);
    }

    public SourceWrapperFactory(DependencyProvider provider) {
        this.provider = provider;
    }
}
