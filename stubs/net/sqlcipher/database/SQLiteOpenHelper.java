package net.sqlcipher.database;

import android.content.Context;

/**
 * Stand-in for SQLCipher's SQLiteOpenHelper (its native library cannot load on this JVM): opens the
 * plain SQLite file through android.database.sqlite.SQLiteOpenHelper. The password is taken and not
 * used.
 */
public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper helper;

    private SQLiteDatabase database;

    public SQLiteOpenHelper(Context context, String name, Object factory, int version) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
            }
        };
    }

    /**
     * Opens with getWritableDatabase only, so if that fails this throws, unlike SQLCipher's
     * getReadableDatabase, which then tries the file read-only; the factory argument is also
     * dropped, as null goes to the Android helper.
     */
    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        if (database == null || !database.isOpen())
            database = new SQLiteDatabase(helper.getWritableDatabase());
        return database;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
