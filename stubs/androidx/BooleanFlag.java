// Stand-in: ads SDK internal.
package androidx;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends AdFlag {
    public BooleanFlag(String key, Boolean defaultValue) {
        super(0, key, defaultValue);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        String name = "com.google.android.gms.ads.flag.".concat(key);
        return bundle.containsKey(name) ? (Object) bundle.getBoolean(name) : defaultValue;
    }

    @Override
    public Object readFromJson(JSONObject json) {
        return json.optBoolean(key, (Boolean) defaultValue);
    }

    @Override
    public Object readFromPreferences(SharedPreferences preferences) {
        return preferences.getBoolean(key, (Boolean) defaultValue);
    }

    @Override
    public void writeToEditor(SharedPreferences.Editor editor, Object value) {
        editor.putBoolean(key, (Boolean) value);
    }
}
