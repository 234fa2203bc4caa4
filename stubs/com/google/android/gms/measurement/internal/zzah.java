// Stand-in: measurement internal.
package com.google.android.gms.measurement.internal;

public enum zzah {
    ANALYTICS_STORAGE
}
