// Stand-in: ads SDK internal.
package com.google.android.gms.internal.ads;

public class zzfcd extends Exception {
    public zzfcd(Throwable cause) {
        super(cause);
    }
}
