/*
 * Reads the player's values from the app's default-named preferences file. A missing key returns 0
 * or an empty string. Writes go through one editor that is shared by all callers.
 */
package androidx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's preferences: the last radio played (its id, name and logo, written by the radio
 * screen), the sleep timer and the alarm.
 */
public final class PlayerPreferences {
    public final SharedPreferences shared;
    /**
     * The editor is created once. apply() commits whatever has been put on it, and apply() writes
     * asynchronously.
     */
    public final SharedPreferences.Editor editor;

    public PlayerPreferences(Context context) {
        // The "<package>_preferences" name is the file that PreferenceManager's default
        // preferences use, so values set from settings screens are visible here.
        shared = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        editor = shared.edit();
    }

    public int getRadioId() {
        // 0 means no radio has been stored.
        return shared.getInt("radio_id", 0);
    }

    public String getTitle() {
        return shared.getString("radio_title", "");
    }

    public String getImage() {
        return shared.getString("radio_image", "");
    }

    /**
     * The sleep timer has ended.
     */
    public void clearSleepTimer() {
        // Only the "sleep_actived" flag is reset; the other timer values stay stored.
        editor.putBoolean("sleep_actived", false).apply();
    }
}
