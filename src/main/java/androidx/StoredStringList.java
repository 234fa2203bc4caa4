/*
 * Holds the preferences, key and separator, and a deque of entries that starts empty. This class
 * itself never reads or writes the preferences.
 */
package androidx;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** A list of strings kept in SharedPreferences under one key, its entries joined by a separator. */
public final class StoredStringList {
    public final ArrayDeque<String> entries = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public StoredStringList(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
