/*
 * Rebuilds Data through its Parcel constructor, which must read fields in the order Data writes
 * them.
 */
package androidx;

import android.os.Parcel;
import android.os.Parcelable;

import app.telrivex.utils.Data;

/** Data.CREATOR: rebuilds a Data from a parcel. */
public final class DataCreator implements Parcelable.Creator<Data> {
    @Override
    public Data createFromParcel(Parcel in) {
        return new Data(in);
    }

    @Override
    public Data[] newArray(int size) {
        return new Data[size];
    }
}
