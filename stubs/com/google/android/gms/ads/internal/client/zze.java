// Stand-in: ads SDK internal.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public class zze implements Parcelable {
    public static final Creator<zze> CREATOR = new Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel parcel) {
            return new zze();
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and CREATOR reads nothing back, so a parcelled zze always returns as a new
     * empty one. The SDK's class writes its error fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
