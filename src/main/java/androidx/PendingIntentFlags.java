/*
 * Gives FLAG_MUTABLE on API 31 and later, and on API 30 previews whose one-letter codename lies
 * from S to Z. Otherwise it gives zero.
 */
package androidx;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutabilityFlag =
        ((Build.VERSION.SDK_INT >= 31)
                || (Build.VERSION.SDK_INT >= 30
                    && (Build.VERSION.CODENAME.length() == 1
                        && Build.VERSION.CODENAME.charAt(0) >= 'S'
                        && Build.VERSION.CODENAME.charAt(0) <= 'Z')))
            ? PendingIntent.FLAG_MUTABLE
            : 0;
}
