/*
 * Builds an nq5 on each call of a() from a Context, a pk4 and the result of b() on a bk4, each
 * taken from one of three h37 suppliers.
 */
package androidx;

import android.content.Context;

public final class ContextConfigFactory implements x27
{
    public final h37 configSupplier;
    public final h37 contextSupplier;
    public final h37 settingsSupplier;
    
    /**
     * The parameter order (context, settings, config) differs from the field order.
     */
    public ContextConfigFactory(final h37 contextSupplier, final h37 settingsSupplier, final h37 configSupplier) {
        this.contextSupplier = contextSupplier;
        this.settingsSupplier = settingsSupplier;
        this.configSupplier = configSupplier;
    }
    
    @Override
    public final Object a() {
        // Suppliers are resolved on each call, so every call builds a new nq5; the config supplier must be a bk4.
        return new nq5((Context)this.contextSupplier.a(), (pk4)this.settingsSupplier.a(), ((bk4)this.configSupplier).b());
    }
}
