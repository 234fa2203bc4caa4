/*
 * Runs the app from launch to a playing radio and checks how each way of controlling playback
 * moves the service's media session state, its notification and the screens. startApp fills the
 * shared fields main, player and service, and every helper that reads state, sends commands or
 * opens a row relies on them. Tests that skip startApp must therefore build the service
 * themselves. Headset keys and notification actions are passed by hand to the session's callback
 * stub. Other tests cover audio focus, noisy audio, phone calls, favourites, contact intents, the
 * car browser's root check and the notification used below Lollipop.
 */
package app.telrivex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.os.ResultReceiver;
import android.telephony.TelephonyManager;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media.session.MediaButtonReceiver;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.telrivex.service.media.CarPlayService;
import app.telrivex.service.media.MediaPlayerService;
import app.telrivex.ui.favorite.FavoriteActivity;
import app.telrivex.ui.main.MainActivity;
import app.telrivex.ui.player.PlayActivity;
import app.telrivex.ui.splash.SplashActivity;
import app.telrivex.ui.video.VideoActivity;
import app.telrivex.ui.video.YoutubeActivity;
import app.telrivex.utils.Constants;
import standin.StandInServer;

/**
 * Playing a radio from the app's start: the main list, the radio screen, the playback service with
 * its notification and media session, the player bar, favourites, contacts and the car service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RadioPlaybackTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These three fields are set by startApp and read by the helpers below; a test that builds the
     * service alone sets only service.
     */
    private ActivityController<MainActivity> main;
    private ServiceController<MediaPlayerService> player;
    private MediaPlayerService service;

    @After
    public void endTheRadio() {
        ShadowAudioTrack.removeAudioDataListener(Screens.LIVE_OUTPUT);
    }

    /**
     * Splash, then the main list, which starts the playback service: created and started here as the
     * system would, on a device of the given Android version.
     */
    private void startApp(int sdk) throws Exception {
        StandInServer.start();
        // endTheRadio removes this listener after each test, so a registration never carries over
        // into the next test.
        ShadowAudioTrack.addAudioDataListener(Screens.LIVE_OUTPUT);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Screens.waitFor(splash::isFinishing, 10000);
        player = Screens.playerService();
        // The splash's next started activity is the main screen's intent, so the main screen is
        // built from exactly what the splash launched.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // SDK_INT is changed only around the service's creation and first start, so the service
        // takes the branch for the given version; for example, KITKAT leaves it without a media
        // session. The finally block restores VANILLA_ICE_CREAM even if creation throws, so later
        // code always runs on the default version.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            service = player.withIntent(shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
            shadowOf(app).clearStartedServices(); // the main screen's binding
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    /** Clicks the main list's row and opens the radio screen it starts. */
    private PlayActivity openRadio(int position) throws Exception {
        RecyclerView list = main.get().findViewById(R.id.list_view);
        // Waiting until there are more children than position avoids indexing past the last row;
        // for example, position 3 needs four laid-out rows.
        Screens.waitFor(() -> list.getChildCount() > position, 2000);
        list.getChildAt(position).performClick();
        // Pausing and stopping the main screen matches it going to the background when the radio
        // screen opens; main.restart().resume() later brings it back.
        main.pause().stop();
        // The radio screen is built from the intent that the click started, so it receives that
        // row's extras.
        return Robolectric.buildActivity(PlayActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * Playback states in the order they arrive, filled by the callback that recordStates
     * registers; a test compares the whole sequence, such as buffering followed by playing.
     */
    private final java.util.List<Integer> states = new java.util.ArrayList<>();

    /** Records the states of the service's media session from now on. */
    private void recordStates() {
        // Only changes after this registration are recorded, so this is called before a row is
        // opened in order to catch the first buffering state.
        service.mediaSession.getController().registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                states.add(state.getState());
            }
        });
    }

    private int state() {
        // Reads the session's current state, unlike states, which keeps the history.
        return service.mediaSession.getController().getPlaybackState().getState();
    }

    /**
     * Sends the service a notification's action. Robolectric has no media session service, so the
     * session is handed the transport command that the action sends, as the system does.
     */
    private void command(String action, String sessionCall) throws Exception {
        // The service first handles the action as if the notification's button had started it,
        // with start id 2 following the first start's id 1.
        service.onStartCommand(new Intent(app, MediaPlayerService.class).setAction(action), 0, 2);
        // mCbStub is the platform MediaSession's callback binder. Calling it with the package
        // "android", pid 0 and the system uid delivers the transport call as if the system had
        // sent it.
        Object session = ReflectionHelpers.getField(service.mediaSession.getMediaSession(), "mCbStub");
        ReflectionHelpers.callInstanceMethod(session, sessionCall,
                from(String.class, "android"), from(int.class, 0), from(int.class, Process.SYSTEM_UID));
        Screens.waitFor(() -> false, 300);
    }

    /**
     * A headset's play/pause key: it reaches the service through the manifest's receiver, and the
     * system hands it on to the active media session.
     */
    private void pressHeadsetKey() throws Exception {
        Intent press = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        // MediaButtonReceiver resolves the service that handles media buttons and starts it with
        // the key intent; the test takes that started intent and checks that it targets
        // MediaPlayerService.
        new MediaButtonReceiver().onReceive(app, press);
        Intent forwarded = shadowOf(app).getNextStartedService();
        assertEquals(MediaPlayerService.class.getName(), forwarded.getComponent().getClassName());
        service.onStartCommand(forwarded, 0, 4);
        Object session = ReflectionHelpers.getField(service.mediaSession.getMediaSession(), "mCbStub");
        // The same intent is passed to the session's onMediaButton with a null ResultReceiver, so
        // the session's callback decides what the key does.
        ReflectionHelpers.callInstanceMethod(session, "onMediaButton", from(String.class, "android"), from(int.class, 0),
                from(int.class, Process.SYSTEM_UID), from(Intent.class, forwarded), from(int.class, 0), from(ResultReceiver.class, null));
        Screens.waitFor(() -> false, 300);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(View root, int id) {
        // Icons are compared by the resource they were created from, so two icons match only when
        // they were built from the same drawable resource.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String notificationText() {
        // Reads the status text of the foreground notification most recently posted by the
        // service.
        return shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void aClickedRadioPlaysAndTheBarDrivesIt() throws Exception {
        startApp(Build.VERSION_CODES.VANILLA_ICE_CREAM);
        recordStates();
        PlayActivity play = openRadio(0);
        View screen = play.getWindow().getDecorView();
        assertEquals("Rádio Aurora FM", text(screen, R.id.title));
        Screens.runClockUntil(service::isPlaying);
        Screens.waitFor(() -> false, 300);
        // Both states are recorded once the radio plays: exactly buffering and then playing, with
        // no stopped or error state in between.
        assertEquals(java.util.Arrays.asList(PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING), states);
        assertEquals("Playing", text(screen, R.id.player_txt2));
        assertEquals("Playing", notificationText());
        Notification.Action[] actions = shadowOf(service).getLastForegroundNotification().actions;
        assertEquals(android.R.drawable.ic_media_pause, actions[0].icon);
        assertEquals("Close", actions[1].title.toString());
        Screens.waitFor(() -> false, 1000);
        Screens.draw(play, "player");
        // Opening a radio records it in the recentes table, which is read here through the open
        // database handle held in Constants.
        net.sqlcipher.Cursor recents = Constants.database.rawQuery("SELECT NOME FROM recentes", null);
        assertTrue(recents.moveToFirst());
        assertEquals("Rádio Aurora FM", recents.getString(0));
        recents.close();

        // Coming back to the main screen while the radio plays must show the player bar with the
        // radio's name, Playing and the pause icon.
        main.restart().resume();
        View bar = main.get().findViewById(R.id.bar_player);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Rádio Aurora FM", text(bar, R.id.player_txt));
        assertEquals("Playing", text(bar, R.id.player_txt2));
        assertEquals(R.drawable.ic_action_pause, icon(bar, R.id.player_bt));
        Screens.waitFor(() -> false, 1000);
        Screens.draw(main.get(), "main_bar");

        // bt_play toggles playback: the first click leaves the session STOPPED rather than PAUSED,
        // though both texts read Paused, and the second click returns it to PLAYING.
        bar.findViewById(R.id.bt_play).performClick();
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        assertEquals(R.drawable.ic_action_play, icon(bar, R.id.player_bt));
        assertEquals("Paused", text(bar, R.id.player_txt2));
        assertEquals("Paused", notificationText());
        bar.findViewById(R.id.bt_play).performClick();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
        assertEquals(R.drawable.ic_action_pause, icon(bar, R.id.player_bt));
        // bt_stop stops the session, and the service no longer plays.
        bar.findViewById(R.id.bt_stop).performClick();
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        assertFalse(service.isPlaying());

        // Clicking the bar itself reopens the radio screen; ID 1 is the radio of row 0.
        bar.performClick();
        Intent radio = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), radio.getComponent().getClassName());
        assertEquals(1, radio.getIntExtra("ID", 0));
    }

    @Test
    public void notificationActionsAndMediaButtons() throws Exception {
        startApp(Build.VERSION_CODES.VANILLA_ICE_CREAM);
        openRadio(0);
        Screens.runClockUntil(service::isPlaying);
        // Pausing from the notification leaves the session STOPPED and swaps the first
        // notification action to the play icon.
        command("ACTION_PAUSE", "onPause");
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        assertFalse(service.isPlaying());
        assertEquals("Paused", notificationText());
        assertEquals(android.R.drawable.ic_media_play, shadowOf(service).getLastForegroundNotification().actions[0].icon);

        command("ACTION_PLAY", "onPlay");
        // Play passes through BUFFERING before PLAYING, so right after the command the state is
        // still buffering.
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, state());
        Screens.runClockUntil(service::isPlaying);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());

        pressHeadsetKey();
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        // After a full second of idling the state is still STOPPED, so a single press has no
        // delayed second effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the wait for a second press
        assertEquals("one press stops once", PlaybackStateCompat.STATE_STOPPED, state());

        command("ACTION_PLAY", "onPlay");
        Screens.runClockUntil(service::isPlaying);
        command("ACTION_STOP", "onStop");
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        assertFalse(service.isPlaying());
        assertFalse("a stopped radio does not come back with the audio focus", service.wasPlaying);
    }

    @Test
    public void aHeadsetKeyBeforeAnyRadioShowsTheErrorAndARowStillPlays() throws Exception {
        startApp(Build.VERSION_CODES.VANILLA_ICE_CREAM);
        // With no radio chosen, the key ends in the action_prob4 error, shown both as a toast and
        // on the main screen's status text.
        pressHeadsetKey();
        String error = app.getString(R.string.action_prob4);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals("the main screen is the service's listener", error, text(main.get().getWindow().getDecorView(), R.id.player_txt2));
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());

        openRadio(0);
        Screens.runClockUntil(service::isPlaying);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
    }

    @Test
    public void focusLossAndNoisyAudioPause() throws Exception {
        startApp(Build.VERSION_CODES.VANILLA_ICE_CREAM);
        openRadio(0);
        Screens.runClockUntil(service::isPlaying);
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // Playback threads are counted after the loss. Once the radio is back, the count must not
        // exceed this number, which shows that the old player was released and not kept beside the
        // new one.
        long players = playbackThreads();
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        assertFalse(service.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // Focus returning restarts the radio only because it was playing when focus was lost, so
        // the session goes straight to buffering.
        assertEquals("the radio that played comes back", PlaybackStateCompat.STATE_BUFFERING, state());
        Screens.runClockUntil(service::isPlaying);
        Screens.waitFor(() -> playbackThreads() <= players, 2000);
        assertTrue("the player before is released", playbackThreads() <= players);

        // The noisy-audio broadcast reaches the receiver the service registered, and playback
        // stops within the 2000 ms wait.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        Screens.waitFor(() -> !service.isPlaying(), 2000);
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
    }

    /** The players alive: each has its own playback thread until it is released. */
    private static long playbackThreads() {
        // ExoPlayer names each player's internal playback thread with this exact string, so the
        // count equals the number of players that have not been released.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).count();
    }

    @Test
    public void aCallPausesTheRadioUntilItEndsAndNotAfterTheServiceIsGone() throws Exception {
        startApp(Build.VERSION_CODES.VANILLA_ICE_CREAM);
        openRadio(0);
        Screens.runClockUntil(service::isPlaying);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        Screens.waitFor(() -> false, 100);
        // setCallState on the shadow notifies the registered call listeners: ringing pauses the
        // radio and sets serviceInCall, and idle lets the radio play again.
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(service.isPlaying());
        assertTrue(service.serviceInCall);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        Screens.runClockUntil(service::isPlaying);
        assertTrue("the radio comes back after the call", service.isPlaying());

        // Destroying the service must unregister its call listener and phone-state receiver, so a
        // later ringing state leaves serviceInCall false and no receiver matches the intent.
        player.destroy();
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse("no call reaches a service that is gone", service.serviceInCall);
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)).isEmpty());
    }

    @Test
    public void withNoScreenAHeadsetKeyEndsInTheErrorToast() throws Exception {
        // No startApp here, so main and player stay null; service is set directly so that
        // pressHeadsetKey and state() still work.
        service = Robolectric.buildService(MediaPlayerService.class, new Intent(app, MediaPlayerService.class))
                .create().startCommand(0, 1).get();
        pressHeadsetKey();
        assertEquals(app.getString(R.string.action_prob4), ShadowToast.getTextOfLatestToast());
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
    }

    @Test
    public void aRadioWithoutAStreamEndsInTheErrorToast() throws Exception {
        startApp(Build.VERSION_CODES.VANILLA_ICE_CREAM);
        // Row 3 is a radio without a stream, so opening it ends in the action_prob4 error instead
        // of playback.
        PlayActivity play = openRadio(3);
        assertEquals("Rádio Vale AM", text(play.getWindow().getDecorView(), R.id.title));
        String error = app.getString(R.string.action_prob4);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(error, text(play.getWindow().getDecorView(), R.id.player_txt2));
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
    }

    @Test
    public void theFavouriteToggleAddsAndRemovesTheRadio() throws Exception {
        startApp(Build.VERSION_CODES.VANILLA_ICE_CREAM);
        PlayActivity play = openRadio(0);
        View screen = play.getWindow().getDecorView();
        assertEquals(android.R.drawable.btn_star_big_off, icon(screen, R.id.bt_favorite));
        screen.findViewById(R.id.bt_favorite).performClick();
        // The star changes only after the toggle's work has completed, so the test waits up to
        // 3000 ms for the on icon.
        Screens.waitFor(() -> icon(screen, R.id.bt_favorite) == android.R.drawable.btn_star_big_on, 3000);
        assertEquals(android.R.drawable.btn_star_big_on, icon(screen, R.id.bt_favorite));

        // A freshly built favourites screen reads the stored favourites, which must now hold only
        // the radio just added.
        ActivityController<FavoriteActivity> favorites = Robolectric.buildActivity(FavoriteActivity.class).setup();
        RecyclerView list = favorites.get().findViewById(R.id.list_view);
        Screens.waitFor(() -> false, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rádio Aurora FM", text(list.getChildAt(0), R.id.title));
        Screens.draw(favorites.get(), "favorites");
        list.getChildAt(0).performClick();
        // A favourite's row opens the radio screen with that radio's ID, here 1.
        assertEquals(1, shadowOf(favorites.get()).getNextStartedActivity().getIntExtra("ID", 0));

        // The favourites screen is stopped, the radio is removed, and the screen is brought back,
        // so it reads the favourites again on its return and finds none.
        favorites.pause().stop();
        screen.findViewById(R.id.bt_favorite).performClick();
        Screens.waitFor(() -> icon(screen, R.id.bt_favorite) == android.R.drawable.btn_star_big_off, 3000);
        favorites.restart().resume();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void eachContactButtonFiresItsIntent() throws Exception {
        startApp(Build.VERSION_CODES.VANILLA_ICE_CREAM);
        PlayActivity play = openRadio(0);
        View screen = play.getWindow().getDecorView();
        // Each button is paired by index with the address its ACTION_VIEW intent must carry, so
        // both arrays must keep the same length and order.
        int[] buttons = {R.id.btFacebook, R.id.btTwitter, R.id.btInstagram, R.id.btSoundcloud, R.id.btWhatsapp};
        String[] pages = {"https://www.facebook.com/auroraFM", "https://twitter.com/aurorafm", "https://www.instagram.com/aurorafm",
                "https://soundcloud.com/aurorafm", "https://api.whatsapp.com/send?phone=5511900000001"};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            Intent page = shadowOf(play).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(pages[i], page.getDataString());
        }
        assertEquals("5511900000001", text(screen, R.id.txtWhatsapp));

        screen.findViewById(R.id.btYoutube).performClick();
        Intent youtube = shadowOf(play).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("aUr0raLive1", youtube.getStringExtra("ID"));
        screen.findViewById(R.id.bt_video).performClick();
        Intent video = shadowOf(play).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/video/live.wav", video.getStringExtra("LINK"));

        screen.findViewById(R.id.btEmail).performClick();
        // The email button starts a chooser; the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent mail = shadowOf(play).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"contato@aurora.example", "ouvinte@aurora.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("contato@aurora.example", text(screen, R.id.txtEmail));

        // The phone button first requests CALL_PHONE. Only after the grant result is passed to
        // onRequestPermissionsResult does the ACTION_CALL intent start.
        screen.findViewById(R.id.btTelefone).performClick();
        assertEquals("no call before the permission is given", "android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(play).getNextStartedActivity().getAction());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(play).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        play.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1130000001", call.getDataString());
    }

    @Test
    public void theCarServiceGivesItsRootToKnownCallersOnly() {
        MediaPlayerService player = Robolectric.buildService(MediaPlayerService.class,
                new Intent(app, MediaPlayerService.class)).create().startCommand(0, 1).get();
        CarPlayService car = Robolectric.buildService(CarPlayService.class).create().get();
        // The car service exposes the player's own media session, so both tokens match.
        assertEquals(player.mediaSession.getSessionToken().getToken(), car.getSessionToken().getToken());
        // The app's own package and uid get the full root, while an unknown package with an
        // arbitrary uid gets the empty root.
        assertEquals("__ROOT__", car.onGetRoot(app.getPackageName(), Process.myUid(), null).getRootId());
        assertEquals("__EMPTY_ROOT__", car.onGetRoot("com.example.absent", 10123, null).getRootId());

        // A package whose signature matches the one installed for "android" counts as
        // platform-signed and gets the full root; a package with any other signature still gets
        // the empty root.
        install("android", "0a0b0c");
        install("com.example.other", "010203");
        install("com.example.system", "0a0b0c");
        assertEquals("__EMPTY_ROOT__", car.onGetRoot("com.example.other", 10124, null).getRootId());
        assertEquals("platform-signed", "__ROOT__", car.onGetRoot("com.example.system", 10125, null).getRootId());
    }

    /**
     * Registers a package with the package manager shadow under a single signature built from the
     * given hex string, so that onGetRoot can compare signatures.
     */
    private void install(String packageName, String certificate) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[]{new Signature(certificate)};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void belowLollipopTheFallbackNotificationPlaysAndCloses() throws Exception {
        startApp(Build.VERSION_CODES.KITKAT);
        // Below Lollipop the service creates no media session, so state() cannot be used and the
        // notification's text is checked instead.
        assertEquals(null, service.mediaSession);
        openRadio(0);
        Screens.runClockUntil(service::isPlaying);
        assertEquals("Playing", fallbackText());
        // On this path ACTION_PLAY toggles: sent while the radio plays, it pauses playback and the
        // notification reads Paused.
        service.onStartCommand(new Intent(app, MediaPlayerService.class).setAction("ACTION_PLAY"), 0, 2);
        assertFalse(service.isPlaying());
        assertEquals("Paused", fallbackText());
        // ACTION_CLOSE, with start id 3, makes the service stop itself.
        service.onStartCommand(new Intent(app, MediaPlayerService.class).setAction("ACTION_CLOSE"), 0, 3);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The status line of the notification that the system shows. */
    private String fallbackText() {
        Notification shown = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        // The fallback notification's text lives in RemoteViews, so its content view is inflated
        // into a FrameLayout and the subtitle is read from the result.
        return text(shown.contentView.apply(app, new FrameLayout(app)), R.id.subtitle);
    }
}
