/*
 * Parcelable creator that rebuilds zzazq objects through their Parcel constructor and allocates
 * zzazq arrays of the requested size.
 */
package androidx;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzazq;

public final class ZzazqParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzazq(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzazq[size];
    }
}
