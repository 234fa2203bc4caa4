/*
 * Gives positional reads over a zzfqr value by passing the stored instance and the index to
 * zzfqr.b for each get.
 */
package androidx;

import com.google.android.gms.internal.ads.zzfqr;

public final class IndexedValueAdapter extends IndexedValueBase {
    public final zzfqr values;

    public IndexedValueAdapter(zzfqr values) {
        super(values);
        this.values = values;
    }

    @Override
    public final Object get(int index) {
        return zzfqr.b(this.values, index);
    }
}
