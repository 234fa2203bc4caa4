package app.telrivex.utils.chromecast;

import android.content.Context;

import androidx.el2;
import androidx.hs7;
import androidx.pl2;
import androidx.zp2;

import app.telrivex.R;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the Cast options, taking the receiver application id from the id_cast string resource.
 */
public class CastOptionsProvider implements el2 {
    @Override
    public CastOptions getCastOptions(Context context) {
        List<String> buttonActions = new ArrayList<>();
        new LaunchOptions();
        String receiverId = context.getString(R.string.id_cast);
        LaunchOptions launchOptions = new LaunchOptions();
        launchOptions.c = true;
        // The launch options carry a value derived from the device's default locale.
        launchOptions.a = zp2.g(Locale.getDefault());
        launchOptions.b = true;

        List<String> defaultActions = NotificationOptions.a;
        int[] compactViewActionIndices = NotificationOptions.a_2;
        // Each resource id is looked up by passing its field name as the key.
        int smallIconDrawableResId = pl2.a("smallIconDrawableResId");
        int stopLiveStreamDrawableResId = pl2.a("stopLiveStreamDrawableResId");
        int pauseDrawableResId = pl2.a("pauseDrawableResId");
        int playDrawableResId = pl2.a("playDrawableResId");
        int skipNextDrawableResId = pl2.a("skipNextDrawableResId");
        int skipPrevDrawableResId = pl2.a("skipPrevDrawableResId");
        int forwardDrawableResId = pl2.a("forwardDrawableResId");
        int forward10DrawableResId = pl2.a("forward10DrawableResId");
        int forward30DrawableResId = pl2.a("forward30DrawableResId");
        int rewindDrawableResId = pl2.a("rewindDrawableResId");
        int rewind10DrawableResId = pl2.a("rewind10DrawableResId");
        int rewind30DrawableResId = pl2.a("rewind30DrawableResId");
        int disconnectDrawableResId = pl2.a("disconnectDrawableResId");
        // 10000L is the skip step in milliseconds, so each forward or rewind action moves 10
        // seconds.
        NotificationOptions notificationOptions = new NotificationOptions(defaultActions, compactViewActionIndices,
                10000L, null, smallIconDrawableResId, stopLiveStreamDrawableResId, pauseDrawableResId,
                playDrawableResId, skipNextDrawableResId, skipPrevDrawableResId, forwardDrawableResId,
                forward10DrawableResId, forward30DrawableResId, rewindDrawableResId, rewind10DrawableResId,
                rewind30DrawableResId, disconnectDrawableResId, pl2.a("notificationImageSizeDimenResId"),
                pl2.a("castingToDeviceStringResId"), pl2.a("stopLiveStreamStringResId"), pl2.a("pauseStringResId"),
                pl2.a("playStringResId"), pl2.a("skipNextStringResId"), pl2.a("skipPrevStringResId"),
                pl2.a("forwardStringResId"), pl2.a("forward10StringResId"), pl2.a("forward30StringResId"),
                pl2.a("rewindStringResId"), pl2.a("rewind10StringResId"), pl2.a("rewind30StringResId"),
                pl2.a("disconnectStringResId"), null);

        // The framework's own receiver handles notification button intents, and no expanded
        // controller activity is named.
        CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                null, null, notificationOptions, false, true);
        // An empty namespace list is passed, and 0.05000000074505806 is 0.05f widened to double, a
        // 5% volume step.
        return new CastOptions(receiverId, buttonActions, true, launchOptions, true, mediaOptions, true,
                0.05000000074505806, false, false, false);
    }

    @Override
    public List<hs7> getAdditionalSessionProviders(Context context) {
        // Null means there are no session providers beyond the default Cast one.
        return null;
    }
}
