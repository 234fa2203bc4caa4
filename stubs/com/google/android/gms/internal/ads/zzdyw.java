// Stand-in: ads SDK internal.
package com.google.android.gms.internal.ads;

public enum zzdyw {
    SHAKE, FLICK, NONE
}
