// Stand-in: ads SDK internal.
package com.google.android.gms.internal.ads;

public class zzbso extends Exception {
    public zzbso(String message) {
        super(message);
    }
}
