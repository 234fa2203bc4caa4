package androidx;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public class CastLogger {
    public String prefix;
    public final String tag;
    public final boolean canLog;

    public CastLogger(String tag) {
        Preconditions.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        // Log.isLoggable only accepts tags of up to 23 characters.
        this.canLog = tag.length() <= 23;
    }

    public final String format(String message, Object... args) {
        if (args.length != 0) {
            message = String.format(Locale.ROOT, message, args);
        }
        if (TextUtils.isEmpty(this.prefix)) {
            return message;
        }
        String prefix = String.valueOf(this.prefix);
        String text = String.valueOf(message);
        return text.length() != 0 ? prefix.concat(text) : new String(prefix);
    }

    public final boolean isDebugEnabled() {
        return this.canLog && Log.isLoggable(this.tag, Log.DEBUG);
    }

    public void debug(String message, Object... args) {
        if (isDebugEnabled()) {
            Log.d(this.tag, format(message, args));
        }
    }

    public void error(String message, Object... args) {
        Log.e(this.tag, format(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(this.tag, format(message, args));
    }

    public void debug(Throwable error, String message, Object... args) {
        if (isDebugEnabled()) {
            Log.d(this.tag, format(message, args), error);
        }
    }
}
