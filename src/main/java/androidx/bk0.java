package androidx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (VERSION_user, VERSION, first).
 */
public final class bk0
{
    public final SharedPreferences a;

    public bk0(final Context context) {
        this.a = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
