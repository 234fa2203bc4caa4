/*
 * Writes to android.util.Log under one fixed tag, formatting each message and prefixing it when a
 * prefix is set. Debug output also depends on the tag length and Log.isLoggable, while warn and
 * error always log.
 */
package androidx;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public class CastLogger {
    /**
     * Added to the front of every formatted message when non-empty; null or "" leaves messages
     * unprefixed.
     */
    public String prefix;
    public final String tag;
    public final boolean canLog;

    public CastLogger(String str) {
        // Throws for a null or empty tag before anything is stored.
        Preconditions.checkNotEmpty(str, "The log tag cannot be null or empty.");
        this.tag = str;
        // Log.isLoggable only accepts tags of up to 23 characters.
        this.canLog = str.length() <= 23;
    }

    public final String format(String str, Object... objArr) {
        // With no arguments the string is left as is, so a lone "%" in it is not read as a format
        // specifier.
        if (objArr.length != 0) {
            str = String.format(Locale.ROOT, str, objArr);
        }
        if (TextUtils.isEmpty(this.prefix)) {
            return str;
        }
        String str2 = String.valueOf(this.prefix);
        String valueOf = String.valueOf(str);
        // For example, prefix "[a] " and message "x" give "[a] x".
        return valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2);
    }

    public final boolean isDebugEnabled() {
        return this.canLog && Log.isLoggable(this.tag, Log.DEBUG);
    }

    public void debug(String str, Object... objArr) {
        if (isDebugEnabled()) {
            Log.d(this.tag, format(str, objArr));
        }
    }

    public void error(String str, Object... objArr) {
        Log.e(this.tag, format(str, objArr));
    }

    public void warn(String str, Object... objArr) {
        Log.w(this.tag, format(str, objArr));
    }

    public void debug(Throwable th, String str, Object... objArr) {
        if (isDebugEnabled()) {
            Log.d(this.tag, format(str, objArr), th);
        }
    }
}
