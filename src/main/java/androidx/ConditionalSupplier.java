package androidx;

public final class ConditionalSupplier implements Provider2 {
    public final DependencyProvider enabledProvider;
    public final DependencyProvider trueProvider;
    public final DependencyProvider falseProvider;

    @Override
    public final Object get() {
        boolean booleanValue = ((BooleanProvider) enabledProvider).get();
        TrueValue trueValue = ((TrueProvider) trueProvider).get();
        ServiceBundle falseValue = ((QuadProvider) falseProvider).get();
        return true != booleanValue ? falseValue : trueValue;
    }

    public ConditionalSupplier(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        this.enabledProvider = dependencyProvider;
        this.trueProvider = dependencyProvider2;
        this.falseProvider = dependencyProvider3;
    }
}
