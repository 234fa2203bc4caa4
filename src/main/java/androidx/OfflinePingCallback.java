/*
 * Runs a stored database operation once the offline buffered ping database is delivered, and logs
 * a failure to obtain it.
 */
package androidx;

import android.database.sqlite.SQLiteDatabase;

public final class OfflinePingCallback implements ResultCallback2 {
    public final DatabaseOperation operation;

    public OfflinePingCallback(DatabaseOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onSuccess(Object result) {
        SQLiteDatabase offlineBufferedPingDatabase = (SQLiteDatabase) result;
        try {
            // Exceptions from the operation are caught and logged with their message, so they do
            // not reach the code that delivered the result.
            this.operation.execute(offlineBufferedPingDatabase);
        } catch (Exception e) {
            Logger3.error("Error executing function on offline buffered ping database: ".concat(String.valueOf(e.getMessage())));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger3.error("Failed to get offline buffered ping database: ".concat(String.valueOf(error.getMessage())));
    }
}
