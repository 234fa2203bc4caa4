// Stand-in: measurement internal.
package androidx;

import com.google.android.gms.measurement.internal.zzah;

/** Consent as a measurement stand-in sees it: storage is never granted. */
public final class ConsentSettings {
    public static ConsentSettings fromString(String settings) {
        return new ConsentSettings();
    }

    public boolean isGranted(zzah storage) {
        return false;
    }
}
