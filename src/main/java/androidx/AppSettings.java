/*
 * Opens the app's private SharedPreferences file, named after the package plus "_preferences";
 * callers read and write it through shared.
 */
package androidx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (VERSION_user, VERSION, first).
 */
public final class AppSettings
{
    public final SharedPreferences shared;

    public AppSettings(final Context context) {
        this.shared = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
