/*
 * Tests that drive VideoActivity, YoutubeActivity and MediaPlayerService through their Robolectric
 * lifecycles, with real network traffic to a local server or to an endless WAV stream served here.
 * Before each test, StandInServer is started and a started MediaPlayerService is built. Tests that
 * need the radio playing call playRadio first, then open a screen and check that playback there
 * turns the service's wasPlaying flag off. The helper run moves the main looper's clock ahead
 * while background threads get real time. Each test waits with run for a playing state, a retry
 * count or a dialog, and only then asserts.
 */
package app.telrivex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.IMediaActivity;
import androidx.appcompat.app.AlertDialog;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.telrivex.R;
import app.telrivex.Screens;
import app.telrivex.service.media.MediaPlayerService;
import standin.StandInServer;

/** Live video (VideoActivity on the local server) and YouTube (YoutubeActivity), run as the app runs them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoScreensTest {

    private static final String SERVER = "http://127.0.0.1:8089/";
    /**
     * Static so the endless-stream server is built once by liveRadio and then reused by every
     * later test in the same run.
     */
    private static HttpServer live;
    private MediaPlayerService radio;

    @Before
    public void startRadioService() throws Exception {
        StandInServer.start();
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1, as for a started service; get() returns the instance so tests can read and set its
        // fields.
        radio = Robolectric.buildService(MediaPlayerService.class, new Intent()).create().startCommand(0, 1).get();
    }

    /** Lets the clock run fast (the player's retries and timers) until done or the time (real) is up. */
    private static void run(BooleanSupplier done, long millis) throws InterruptedException {
        // Comparing the difference with 0, rather than two absolute times, keeps the deadline
        // right even if nanoTime wraps; for example, 10000 ms becomes 10^10 ns. done is checked
        // before each pass, so a condition that already holds returns at once.
        for (long end = System.nanoTime() + millis * 1000000; System.nanoTime() - end < 0 && !done.getAsBoolean(); ) {
            // Each pass moves the looper 100 ms while sleeping only 20 ms of real time, so
            // scheduled work runs about five times faster than the wall clock, and network and
            // decoder threads still get real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private ActivityController<VideoActivity> openVideo(String path) {
        Intent intent = new Intent().putExtra("LINK", SERVER + path);
        // setup() runs the activity through create, start, post-create, resume and visible, so its
        // player is already started when this returns.
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    /** A live radio: a WAV header, then silence without end, a little at a time, as a station sends. */
    private static String liveRadio() throws IOException {
        if (live == null) {
            // Port 0 lets the system pick a free port; the return statement reads it back.
            live = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            live.createContext("/", exchange -> {
                // A length of 0 makes the body chunked with no fixed size, which an endless stream
                // needs.
                exchange.sendResponseHeaders(200, 0);
                // A 44-byte little-endian WAV header: 16-byte fmt chunk, PCM (1), one channel,
                // 8000 Hz, byte rate 8000 (8000 Hz × 1 channel × 1 byte), block align 1, 8 bits.
                // Both the RIFF and data sizes are -1, the largest unsigned value, because the
                // length is not known.
                ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes())
                        .putInt(-1).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                        .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(-1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(header.array());
                    // 800 bytes every 100 ms is 8000 bytes a second, the header's byte rate, so
                    // data arrives in real time. The loop ends only when a write or the sleep
                    // throws.
                    for (byte[] silence = new byte[800]; ; Thread.sleep(100)) out.write(silence);
                } catch (IOException | InterruptedException closed) {
                    // the player hung up
                }
            });
            // The default executor runs every handler on a single server thread, and this handler
            // never returns. A pool gives each request its own thread, so a second request, such
            // as a retry or a reopen after screen-on, is still answered.
            live.setExecutor(Executors.newCachedThreadPool());
            live.start();
        }
        // The context "/" matches every path, so "/live" is served by the handler above.
        return "http://127.0.0.1:" + live.getAddress().getPort() + "/live";
    }

    private void playRadio() throws Exception {
        // The proxy answers every IMediaActivity call with null, so the service has a UI callback
        // without any activity behind it.
        radio.uiCallback = (IMediaActivity) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMediaActivity.class}, (proxy, method, args) -> null);
        radio.mediaUrl = liveRadio();
        radio.startStream();
        run(radio::isPlaying, 10000);
        // wasPlaying is the flag that the later tests expect to turn false once another player
        // takes over.
        assertTrue("the radio plays", radio.wasPlaying);
    }

    @Test
    public void playsAVideoLinkFromTheLocalServer() throws Exception {
        playRadio();
        ActivityController<VideoActivity> controller = openVideo("video/live.wav");
        VideoActivity video = controller.get();
        run(video.videoView.videoViewImpl::isPlaying, 10000);
        Screens.draw(video, "video");
        assertTrue(video.videoView.videoViewImpl.isPlaying());
        assertEquals(View.GONE, video.message.getVisibility());
        // Opening the video must stop the radio started by playRadio.
        assertFalse("the radio is stopped", radio.wasPlaying);
        controller.pause().stop().destroy();
        // The timer field must be cleared by the time destroy() returns.
        assertNull("no timer outlives the screen", video.videoView.timer);
    }

    @Test
    public void retriesAFailingLinkThreeTimesThenShowsTheMessageAndTheDialog() throws Exception {
        VideoActivity video = openVideo("video/missing.wav").get();
        // Up to 30 s of real time, which at five looper steps per pass is roughly 150 s of
        // scheduled time, enough for three retries.
        run(() -> video.videoView.attempts == 3, 30000);
        assertEquals(3, video.videoView.attempts);
        // After the third attempt and before the dialog, no dialog may exist yet.
        assertNull("no dialog while retrying", ShadowDialog.getLatestDialog());

        run(() -> ShadowDialog.getLatestDialog() != null, 15000);
        Screens.draw(video, "video_failed");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The failure dialog must not be dismissible with back or an outside tap.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, video.message.getVisibility());
        assertEquals(video.getString(R.string.string_attempts), video.message.getText().toString());
    }

    @Test
    public void screenOffPausesTheVideoAndScreenOnPlaysItAgain() throws Exception {
        // This test links to the endless WAV server instead of SERVER, so the stream can be paused
        // and played again.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("LINK", liveRadio())).setup().get();
        run(video.videoView.videoViewImpl::isPlaying, 10000);
        video.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The condition is never true, so this only lets time pass: about ten passes, roughly 1 s
        // of looper time, for the screen-off broadcast to be handled.
        run(() -> false, 200);
        assertFalse(video.videoView.videoViewImpl.isPlaying());
        video.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // the live stream starts again from now: its data arrive in real time, and the clock runs no faster
        Screens.runClockUntil(video.videoView.videoViewImpl::isPlaying);
        assertTrue(video.videoView.videoViewImpl.isPlaying());
    }

    /**
     * Depth-first search in child order that returns the first WebView found, or null when neither
     * the view nor any descendant is one.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void youtubeLoadsTheVideoWhenReadyAndStopsTheRadioWhenItPlays() throws Exception {
        playRadio();
        Intent intent = new Intent().putExtra("ID", "tlx0video1");
        Activity youtube = Robolectric.buildActivity(YoutubeActivity.class, intent).setup().get();
        YouTubePlayerView view = youtube.findViewById(R.id.youtube_player_view);
        assertTrue(view.isFullScreen());
        // The system tells a new connectivity receiver that the network is there: the player starts.
        youtube.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // idle() runs everything posted for now without moving the clock, which is enough for the
        // receiver to start the player and create its page.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = findWebView(view);
        // The player's page cannot load here: its bridge is driven as the page would drive it.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        // The ready event must make the player load the ID from the intent at start time 0.0.
        assertEquals("javascript:loadVideo('tlx0video1', 0.0)", shadowOf(page).getLastLoadedUrl());

        bridge.sendStateChange("PLAYING");
        // The PLAYING state must reach the radio and stop it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the radio is stopped", radio.wasPlaying);
    }
}
