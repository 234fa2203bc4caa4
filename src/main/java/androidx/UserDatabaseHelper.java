/*
 * SQLCipher open helper for a named database at schema version 1, with no cursor factory. onCreate
 * and onUpgrade are empty, so the tables come only from the file already on disk.
 */
package androidx;

import android.content.Context;

import app.telrivex.R;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Helper of the user database (recents, favourites, scores and the radio list), a file copied from
 * the bundled asset by the splash.
 */
public final class UserDatabaseHelper extends SQLiteOpenHelper
{
    public final String name;
    public final Context context;

    public UserDatabaseHelper(final Context context, final String name) {
        super(context, name, null, 1);
        this.name = name;
        this.context = context;
    }

    /**
     * The database password, from the app's settings.
     */
    public static String getPassword(final Context context) {
        // Reads the database_key string resource again on each call.
        return context.getString(R.string.database_key);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }
}
