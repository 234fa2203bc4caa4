// Stand-in: ads SDK internal.
package com.google.android.gms.ads.internal.client;

public class zzq {
    public int f;
    public int d_2;
}
