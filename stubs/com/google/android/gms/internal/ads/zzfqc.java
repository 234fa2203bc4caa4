// Stand-in: ads SDK internal.
package com.google.android.gms.internal.ads;

/** A map of collections that keeps the total count of their values; {@code f} takes some off. */
public class zzfqc {
    public int totalSize;

    public static void f(zzfqc multimap, int removed) {
        multimap.totalSize -= removed;
    }
}
