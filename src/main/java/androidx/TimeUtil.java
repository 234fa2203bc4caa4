/*
 * Static pass-throughs to ExoPlayer's C time conversions. The private constructor prevents
 * instances.
 */
package androidx;

import com.google.android.exoplayer2.C;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static long usToMs(long timeUs) {
        return C.usToMs(timeUs);
    }

    public static long msToUs(long timeMs) {
        return C.msToUs(timeMs);
    }
}
