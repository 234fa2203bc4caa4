/*
 * Runnable that saves a StoredStringList into its SharedPreferences. It joins every entry into one
 * string under the store's key, and each entry is followed by the separator.
 */
package androidx;

import android.content.SharedPreferences;

public final class PreferencesWriter implements Runnable {
    public final StoredStringList store;

    public PreferencesWriter(StoredStringList store) {
        this.store = store;
    }

    @Override
    public final void run() {
        StoredStringList localStore = this.store;
        // Locks the entries list while iterating, keeping out code that also synchronizes on it.
        synchronized (localStore.entries) {
            SharedPreferences.Editor editor = localStore.preferences.edit();
            String spName = localStore.key;
            StringBuilder builder = new StringBuilder();

            // For entries a and b with separator ",", the saved string is "a,b," with a trailing
            // separator.
            for(String entry : localStore.entries) {
                builder.append(entry);
                builder.append(localStore.separator);
            }

            // commit writes synchronously on the thread running this task.
            editor.putString(spName, builder.toString()).commit();
        }
    }
}
