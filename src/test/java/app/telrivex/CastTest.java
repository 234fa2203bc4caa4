/*
 * Checks the Cast setup in three ways. The first test reads the options provider's class name from
 * the manifest's meta-data, builds the provider by reflection and asserts each CastOptions and
 * CastMediaOptions value. The second test inspects the sleep screen's options menu for a
 * media-route item. The third test runs the app from the splash to a playing radio, then hands a
 * CastSession to the player controller's listener so the local service stops. Only that last test
 * registers the live-output audio listener, and the @After method removes it so that it does not
 * outlive the test.
 */
package app.telrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.PlaybackListener;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.Locale;

import app.telrivex.service.media.MediaPlayerService;
import app.telrivex.ui.main.MainActivity;
import app.telrivex.ui.player.PlayActivity;
import app.telrivex.ui.sleep.SleepActivity;
import app.telrivex.ui.splash.SplashActivity;
import standin.StandInServer;

/**
 * Cast: the options that the manifest's provider gives, the sleep screen's Cast button, and a Cast
 * session taking the radio over.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endTheRadio() {
        ShadowAudioTrack.removeAudioDataListener(Screens.LIVE_OUTPUT);
    }

    private CastOptions manifestOptions() throws Exception {
        // The meta-data bundle is filled only when GET_META_DATA is requested; without that flag,
        // metaData would be null and the lookup would fail.
        String provider = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY);
        // The provider must have a public no-argument constructor, because it is created here only
        // from its class name and then asked for options for this application.
        return ((OptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance()).getCastOptions(app);
    }

    /** Lets the clock run in small steps (ExoPlayer's threads wait on it) until the radio plays. */
    private static void waitUntilPlaying(MediaPlayerService service) throws InterruptedException {
        Screens.runClockUntil(service::isPlaying);
        assertTrue(service.isPlaying());
    }

    @Test
    public void theManifestsProviderGivesTheReceiverAndTheOptions() throws Exception {
        CastOptions options = manifestOptions();
        assertEquals(app.getString(R.string.id_cast), options.getReceiverApplicationId());
        assertTrue(options.getSupportedNamespaces().isEmpty());
        assertTrue(options.getStopReceiverApplicationWhenEndingSession());
        assertTrue(options.getResumeSavedSession());
        assertTrue(options.getEnableReconnectionService());
        // The volume delta is a double, so it is compared within 1e-6 rather than exactly.
        assertEquals(0.05, options.getVolumeDeltaBeforeIceCreamSandwich(), 1e-6);
        LaunchOptions launch = options.getLaunchOptions();
        assertTrue(launch.getRelaunchIfRunning());
        assertTrue(launch.getAndroidReceiverCompatible());
        // The launch language follows Locale.getDefault() at the moment the options are built, so
        // this check holds whatever locale the test JVM runs with.
        assertEquals(Locale.getDefault().toLanguageTag(), launch.getLanguage());
        CastMediaOptions media = options.getCastMediaOptions();
        assertEquals(MediaIntentReceiver.class.getName(), media.getMediaIntentReceiverClassName());
        assertNull(media.getExpandedControllerActivityClassName());
        assertTrue(media.getMediaSessionEnabled());
        // The notification's skip step is 10000 ms, that is, ten seconds.
        assertEquals(10000L, media.getNotificationOptions().getSkipStepMs());
    }

    @Test
    public void theSleepScreensMenuHoldsTheCastButton() throws Exception {
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class).setup().get();
        Screens.waitFor(() -> false, 300);
        MenuItem cast = shadowOf(sleep).getOptionsMenu().findItem(R.id.action_cast);
        // Both checks are needed: the item must carry a MediaRouteActionProvider, and that
        // provider must have produced a MediaRouteButton as the item's action view.
        assertTrue(MenuItemCompat.getActionProvider(cast) instanceof MediaRouteActionProvider);
        assertTrue(cast.getActionView() instanceof MediaRouteButton);
    }

    /** Without Google Play services the app has no Cast context: the bar drives the radio here. */
    @Test
    public void aCastSessionStartingOrEndingStopsTheRadioHere() throws Exception {
        StandInServer.start();
        ShadowAudioTrack.addAudioDataListener(Screens.LIVE_OUTPUT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Screens.waitFor(splash::isFinishing, 10000);
        ServiceController<MediaPlayerService> player = Screens.playerService();
        MainActivity main = Screens.follow(splash, MainActivity.class);
        // The main screen requested the player service; taking that request from the
        // started-service queue creates and starts the service with the same intent, using start
        // id 1.
        MediaPlayerService service = player.withIntent(shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        RecyclerView list = main.findViewById(R.id.list_view);
        // Rows exist only after the list lays out, so the test waits for a child before clicking
        // row 0, the first radio.
        Screens.waitFor(() -> list.getChildCount() > 0, 2000);
        list.getChildAt(0).performClick();
        PlayActivity play = Screens.follow(main, PlayActivity.class);
        waitUntilPlaying(service);
        // A controller with no Cast connection means playback runs in the local service.
        assertFalse(play.playerController.isConnected());

        PlaybackListener listener = play.playerController.listener;
        // No CastContext exists to create a session, so one is built directly with the manifest's
        // options.
        CastSession session = new CastSession(app, "cast", "session", manifestOptions(), null, null);
        // A starting session must stop local playback, leave the foreground state and stop the
        // service itself, and the radio screen must show Paused.
        listener.onSessionStarting(session);
        assertFalse(service.isPlaying());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals("Paused", ((TextView) play.findViewById(R.id.player_txt2)).getText().toString());

        // The radio is restarted so that the ending case also starts from a playing state;
        // otherwise the check after onSessionEnding would pass without showing anything.
        service.restartStream();
        waitUntilPlaying(service);
        listener.onSessionEnding(session);
        assertFalse(service.isPlaying());
    }
}
