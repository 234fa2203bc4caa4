/*
 * Long-valued ad flag that reads its value from a bundle, from JSON or from shared preferences,
 * falling back to its default each time, and writes values to a preferences editor.
 */
package androidx;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends AdFlag {
    public LongFlag(String key, Long defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry the "com.google.android.gms.ads.flag." prefix; JSON and preferences
        // use the bare key.
        if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.key))) {
            return Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(this.key)));
        }
        return (Long) this.defaultValue;
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        String key = this.key;
        // optLong also falls back to the default when the value is present but cannot be converted
        // to a number.
        return Long.valueOf(json.optLong(key, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        return Long.valueOf(preferences.getLong(this.key, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        // The value must be a non-null Long, or the cast or unboxing throws.
        editor.putLong(this.key, ((Long) value).longValue());
    }
}
