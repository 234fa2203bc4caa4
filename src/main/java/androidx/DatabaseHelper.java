/*
 * Runs raw SQL on the shared Constants.database. toggle checks whether a name is present using
 * query, then deletes the row or copies it in. insertRecent rewrites one id's row in recents.
 * Toggles match on the NOME column, while recents match on _id.
 */
package androidx;

import app.telrivex.utils.Constants;

import net.sqlcipher.Cursor;

/**
 * Writes to the user database: the radio screen's favourite toggle and its recents. Rows are copied
 * from the radio list with all their columns.
 */
public final class DatabaseHelper {
    public String table, name;
    public Cursor cursor;

    /**
     * Adds the radio of this name to the table, or takes it out when it is there already.
     */
    public void toggle(String table, String name) {
        this.table = table;
        this.name = name;
        boolean present = query().getCount() > 0;
        // The count is read before the cursor is closed, and the cursor is closed before the
        // write.
        close();
        if (present) Constants.database.execSQL("DELETE FROM " + table + " WHERE NOME = ?", new Object[]{name});
        else Constants.database.execSQL("INSERT INTO " + table + " SELECT * FROM radios WHERE NOME = ?", new Object[]{name});
    }

    /**
     * The rows of the last table and name given to toggle.
     */
    public Cursor query() {
        return cursor = Constants.database.rawQuery("SELECT _id FROM " + table + " WHERE NOME = ?", new String[]{name});
    }

    public void close() {
        if (cursor != null) cursor.close();
    }

    /**
     * Puts the radio at the top of the recents: its row, dated now.
     */
    public void insertRecent(int id) {
        // Deleting first keeps a single recents row per _id when the same radio is played again.
        Constants.database.execSQL("DELETE FROM recentes WHERE _id = ?", new Object[]{id});
        Constants.database.execSQL("INSERT INTO recentes SELECT * FROM radios WHERE _id = ?", new Object[]{id});
        // The date is stored in seconds, not milliseconds: 12,345 ms stores 12.
        Constants.database.execSQL("UPDATE recentes SET DATE = ? WHERE _id = ?", new Object[]{System.currentTimeMillis() / 1000, id});
    }
}
