/*
 * Supplies the Google Cast framework's options. The receiver application ID comes from the id_cast
 * string resource. Launch options relaunch a running receiver and use the device locale. The
 * receiver stops when the session ends. Media notifications skip 10 seconds per step.
 */
package app.telrivex.utils.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import app.telrivex.R;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        // An empty list means no custom message namespaces are declared.
        List<String> namespaces = new ArrayList<>();
        String receiverId = context.getString(R.string.id_cast);
        LaunchOptions.Builder launchOptions = new LaunchOptions.Builder().setRelaunchIfRunning(true);
        launchOptions.setLocale(Locale.getDefault());
        // This also lets Android receiver devices accept the launch.
        launchOptions.setAndroidReceiverCompatible(true);

        // 10000 ms is 10 seconds per forward or rewind step.
        NotificationOptions notificationOptions = new NotificationOptions.Builder().setSkipStepMs(10000L).build();

        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions).build();
        return new CastOptions.Builder().setReceiverApplicationId(receiverId).setSupportedNamespaces(namespaces)
                .setStopReceiverApplicationWhenEndingSession(true).setLaunchOptions(launchOptions.build())
                .setCastMediaOptions(mediaOptions).setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806).build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null adds no session providers beyond the default Cast one.
        return null;
    }
}
