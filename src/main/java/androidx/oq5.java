package androidx;

import android.content.Context;

public final class oq5 implements x27
{
    public final h37 c;
    public final h37 a;
    public final h37 b;
    
    public oq5(final h37 contextSupplier, final h37 settingsSupplier, final h37 configSupplier) {
        this.a = contextSupplier;
        this.b = settingsSupplier;
        this.c = configSupplier;
    }
    
    @Override
    public final Object a() {
        // Suppliers are resolved on each call, so every call builds a new nq5; c must be a bk4.
        return new nq5((Context)this.a.a(), (pk4)this.b.a(), ((bk4)this.c).b());
    }
}
