/*
 * Chooses between two dependency providers using a boolean provider, returning the true provider's
 * value when it yields true and the false provider's value otherwise.
 */
package androidx;

public final class ConditionalSupplier implements Provider2 {
    public final DependencyProvider enabledProvider;
    public final DependencyProvider trueProvider;
    public final DependencyProvider falseProvider;

    @Override
    public final Object get() {
        // All three providers are queried on every call, before the choice is made, so the value
        // not chosen is still produced; each field must hold the provider subtype named in its
        // cast.
        boolean booleanValue = ((BooleanProvider) enabledProvider).get();
        TrueValue trueValue = ((TrueProvider) trueProvider).get();
        ServiceBundle falseValue = ((QuadProvider) falseProvider).get();
        return true != booleanValue ? falseValue : trueValue;
    }

    public ConditionalSupplier(DependencyProvider enabledProvider, DependencyProvider trueProvider, DependencyProvider falseProvider) {
        this.enabledProvider = enabledProvider;
        this.trueProvider = trueProvider;
        this.falseProvider = falseProvider;
    }
}
