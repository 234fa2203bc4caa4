// Stand-in: ads SDK internal.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class zzazq {
    public zzazq(Parcel parcel) {
    }
}
