/*
 * Callback interface with one method that receives an SQLiteDatabase.
 */
package androidx;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback {
    void onDatabaseReady(SQLiteDatabase db);
}
