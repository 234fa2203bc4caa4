// Stand-in: ads SDK internal.
package com.google.android.gms.internal.ads;

public class zzdle extends Exception {
    public zzdle(Throwable cause) {
        super(cause);
    }
}
