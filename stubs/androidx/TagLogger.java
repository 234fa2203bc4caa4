// Stand-in: Play Core internal.
package androidx;

import android.util.Log;

public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i("PlayCore", tag + ": " + message);
    }
}
