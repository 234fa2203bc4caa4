/*
 * Supplies a ResultEnvelope on demand and may fail with zzfcd.
 */
package androidx;

import com.google.android.gms.internal.ads.zzfcd;

public interface ResultFactory {
    ResultEnvelope get() throws zzfcd;
}
