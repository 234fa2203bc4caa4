// Stand-in: measurement internal.
package com.google.android.gms.internal.measurement;

import androidx.Supplier;

public final class zzii implements Supplier {
    public final Object instance;

    public zzii(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
