package androidx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's preferences: the last radio played (its id, name and logo, written by the radio
 * screen) and the sleep timer flag.
 */
public final class BannerAds {
    public final SharedPreferences a;
    public final SharedPreferences.Editor a_2;

    public BannerAds(Context context) {
        a = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        a_2 = a.edit();
    }

    public int getRadioId() {
        return a.getInt("radio_id", 0);
    }

    public String getTitle() {
        return a.getString("radio_title", "");
    }

    public String getImage() {
        return a.getString("radio_image", "");
    }

    /**
     * The sleep timer has ended.
     */
    public void a() {
        a_2.putBoolean("sleep_actived", false).apply();
    }
}
