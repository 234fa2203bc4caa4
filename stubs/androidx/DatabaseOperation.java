// Stand-in: ads SDK internal.
package androidx;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseOperation {
    void execute(SQLiteDatabase database);
}
