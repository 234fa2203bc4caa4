/*
 * Holds a single Context in a final field so it can be passed along as one value.
 */
package androidx;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
