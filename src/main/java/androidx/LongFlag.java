package androidx;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends AdFlag {
    public LongFlag(String str, Long l) {
        super(1, str, l);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.key))) {
            return Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(this.key)));
        }
        return (Long) this.defaultValue;
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        String str = this.key;
        return Long.valueOf(jSONObject.optLong(str, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        return Long.valueOf(sharedPreferences.getLong(this.key, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        editor.putLong(this.key, ((Long) obj).longValue());
    }
}
