// Stand-in: ads SDK internal.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

/** An unchangeable list; {@code b} reads one item. */
public final class zzfqr extends AbstractList {
    public final Object[] items;

    public zzfqr(Object... items) {
        this.items = items;
    }

    public static Object b(zzfqr list, int index) {
        return list.get(index);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
