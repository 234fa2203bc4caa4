/*
 * Wraps one byte array as a Parcelable. The array is written with writeByteArray and read back
 * with createByteArray, so it can travel in Bundles and Intents.
 */
package app.telrivex.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.DataCreator;

public class Data implements Parcelable {

    public byte[] bytes;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(this.bytes);
    }

    public static final Creator<Data> CREATOR = new DataCreator();

    /**
     * This reads in the same order writeToParcel writes, and a null array written out comes back
     * as null.
     */
    public Data(Parcel in) {
        this.bytes = in.createByteArray();
    }

    public Data() {
    }
}
