// Stand-in: ads SDK internal.
package androidx;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class AdFlag extends ConfigFlag {
    public final String key;

    public AdFlag(int type, String key, Object defaultValue) {
        super(defaultValue);
        this.key = key;
    }

    public static AdFlag longFlag(String key, long defaultValue) {
        return new LongFlag(key, defaultValue);
    }

    public static AdFlag booleanFlag(String key, boolean defaultValue) {
        return new BooleanFlag(key, defaultValue);
    }

    public abstract Object readFromBundle(Bundle bundle);

    public abstract Object readFromJson(JSONObject json);

    public abstract Object readFromPreferences(SharedPreferences preferences);

    public abstract void writeToEditor(SharedPreferences.Editor editor, Object value);
}
