/*
 * Holds shared helpers for the Robolectric screen tests: they pump the main looper while
 * background work finishes, follow the activity starts a screen records, bind the playback service
 * before a screen needs it, and render windows to PNG files. waitFor and runClockUntil both poll a
 * condition against a deadline measured with System.nanoTime. waitFor drains pending main-looper
 * work on each pass, while runClockUntil moves the looper's clock forward a millisecond at a time.
 * playerService must be called before the screen that binds the service is created.
 */
package app.telrivex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.telrivex.service.media.MediaPlayerService;

/** Runs screens as the app joins them and draws them to target/screens/NAME.png. */
public final class Screens {

    private Screens() {
    }

    /**
     * Robolectric's audio output plays whatever is written at once, so a radio would end as soon as
     * it plays: with this listener added, the output keeps its position, as a live radio keeps playing.
     */
    public static final ShadowAudioTrack.OnAudioDataWrittenListener LIVE_OUTPUT =
            (track, data, format) -> ReflectionHelpers.setField(Shadow.extract(track), "numBytesReceived", 0);

    /** Idles the main looper, letting background threads (loaders, image requests) post back, until done. */
    public static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        // Milliseconds become nanoseconds, so 5000 gives a deadline 5,000,000,000 ns ahead; the
        // deadline test subtracts instead of comparing directly, which keeps it correct if
        // nanoTime wraps.
        long end = System.nanoTime() + millis * 1000000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after idling, so work posted during the last sleep is seen.
            // On timeout it simply returns; callers such as the news test pass an always-false
            // condition to pump the looper for a fixed time.
            if (done.getAsBoolean() || System.nanoTime() - end > 0) return;
            Thread.sleep(20);
        }
    }

    /** Lets the clock run in small steps (ExoPlayer's threads wait on it) until done, for 10 seconds at most. */
    public static void runClockUntil(BooleanSupplier done) throws InterruptedException {
        // Ten seconds in nanoseconds. Unlike waitFor, the condition is checked before any idling,
        // so a condition that is already true returns at once.
        long end = System.nanoTime() + 10000000000L;
        while (!done.getAsBoolean() && System.nanoTime() - end < 0) {
            // idleFor moves the looper clock forward and runs whatever falls due; the 2 ms real
            // sleep gives other threads time to act on the new time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            Thread.sleep(2);
        }
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the recorded start, so a second call sees the next start
        // or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails with the actual intent in the message, which reads null when nothing was started.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        // Built from the recorded intent so the new activity sees the extras and flags the earlier
        // screen sent; setup takes it through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(expected, next);
        return controller.setup().get();
    }

    /**
     * The playback service before the system creates it: a screen that binds it is handed its binder,
     * as the system would hand it. The main screen binds it, so it comes before that screen.
     */
    public static ServiceController<MediaPlayerService> playerService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MediaPlayerService> service = Robolectric.buildService(MediaPlayerService.class,
                new Intent(app, MediaPlayerService.class));
        // Registers the binder of a service that is only constructed, not created, so any
        // bindService for this component is answered with it; the caller can still run create and
        // startCommand on the returned controller.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class),
                service.get().binder);
        return service;
    }

    /** Draws the activity's window to target/screens/NAME.png. */
    public static void draw(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // Resolved against the test's working directory; mkdirs does nothing when the directory
        // already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
