// Stand-in: measurement internal.
package com.google.android.gms.measurement.internal;

public class zzq {
    public String a;
    public String i;
}
