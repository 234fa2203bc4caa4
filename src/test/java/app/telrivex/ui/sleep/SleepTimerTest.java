/*
 * Tests SleepActivity's countdown and its custom-minutes NumberPicker dialog by advancing
 * Robolectric's main looper clock with idleFor, so minutes of timer pass at once. The last test
 * starts the app from SplashActivity, feeds the service Intent the app started into a
 * ServiceController, starts playback through PlayActivity, and then checks that the timer ending
 * stops MediaPlayerService. The @After hook removes the audio listener that test adds, and runs
 * after every test.
 */
package app.telrivex.ui.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.telrivex.R;
import app.telrivex.Screens;
import app.telrivex.service.media.MediaPlayerService;
import app.telrivex.ui.main.MainActivity;
import app.telrivex.ui.player.PlayActivity;
import app.telrivex.ui.splash.SplashActivity;
import app.telrivex.view.number.NumberPicker;
import standin.StandInServer;

/** The sleep timer: a chosen or typed number of minutes counts down and then stops the radio. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SleepTimerTest {

    /**
     * The timer text is HH:MM:SS, for example "00:14:59".
     */
    private static String timer(SleepActivity sleep) {
        return ((TextView) sleep.findViewById(R.id.timer)).getText().toString();
    }

    private static void idle(Duration duration) {
        // Runs every task on the paused main looper that falls due within the duration, so posted
        // ticks fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void fifteenMinutesCountDownAndStopClearsThem() throws Exception {
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class).setup().get();
        Button start = sleep.findViewById(R.id.btStart);
        // The spinner opens on "15 minutes", which the first countdown below depends on.
        assertEquals("15 minutes", ((Spinner) sleep.findViewById(R.id.spinner)).getSelectedItem());
        start.performClick();
        // One second of looper time gives one tick: 00:15:00 becomes 00:14:59.
        idle(Duration.ofSeconds(1));
        assertEquals("00:14:59", timer(sleep));
        assertEquals("Stop", start.getText().toString());
        assertFalse(sleep.findViewById(R.id.spinner).isEnabled());
        Screens.draw(sleep, "sleep");

        start.performClick();
        // Stopping resets the display at once, without waiting for a tick.
        assertEquals("00:00:00", timer(sleep));
        assertEquals("Start", start.getText().toString());
        assertTrue(sleep.findViewById(R.id.spinner).isEnabled());
        // Five more looper seconds would show ticks if any were still queued.
        idle(Duration.ofSeconds(5));
        assertEquals("a stopped timer no longer ticks", "00:00:00", timer(sleep));
    }

    private static void hold(Button button, long millis) {
        // The long click starts repeated steps, and they continue until the ACTION_UP below.
        button.performLongClick();
        idle(Duration.ofMillis(millis));
        // MotionEvent.obtain(downTime 0, eventTime 0, ACTION_UP, x 0, y 0, metaState 0) is the
        // release that ends the repeat.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(Duration.ofSeconds(1));
    }

    @Test
    public void customMinutesFromThePicker() throws Exception {
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class).setup().get();
        Spinner spinner = sleep.findViewById(R.id.spinner);
        // The last spinner item is the custom entry, so Start opens the picker dialog instead of
        // counting down.
        spinner.setSelection(spinner.getCount() - 1);
        sleep.findViewById(R.id.btStart).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.numberPicker);
        assertEquals(30, picker.getValue());
        picker.plusButton.performClick();
        picker.plusButton.performClick();
        picker.minusButton.performClick();
        // 30, plus two, minus one gives 31.
        assertEquals(31, picker.getValue());
        hold(picker.plusButton, 400);
        int held = picker.getValue();
        // 400 ms at one step per 40 ms is about 10 steps, 31+10=41. The 40 to 42 range allows one
        // step either way.
        assertTrue("a step each 40 ms while held: " + held, held >= 40 && held <= 42);
        idle(Duration.ofSeconds(1));
        assertEquals("letting go ends the steps", held, picker.getValue());
        hold(picker.minusButton, 200);
        int minutes = picker.getValue();
        // 200 ms down is about 5 steps, so the value ends 5 or 6 below held.
        assertTrue(minutes >= held - 6 && minutes <= held - 5);
        assertEquals(String.valueOf(minutes), picker.valueField.getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle() runs pending tasks without moving the clock, so no tick has passed and the full
        // minutes show, for example 35 as "00:35:00".
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(String.format("00:%02d:00", minutes), timer(sleep));
    }

    @After
    public void endTheRadio() {
        // Removes the same listener instance that theRadioStopsWhenTheTimeIsUp adds.
        ShadowAudioTrack.removeAudioDataListener(Screens.LIVE_OUTPUT);
    }

    @Test
    public void theRadioStopsWhenTheTimeIsUp() throws Exception {
        StandInServer.start();
        ShadowAudioTrack.addAudioDataListener(Screens.LIVE_OUTPUT);
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The splash screen gets up to 10 s to finish and hand over to MainActivity.
        Screens.waitFor(splash::isFinishing, 10000);
        ServiceController<MediaPlayerService> player = Screens.playerService();
        Screens.follow(splash, MainActivity.class);
        // The Intent the app started for its service is passed to the controller, and create plus
        // startCommand(0, 1) run the service so the test can read isPlaying.
        MediaPlayerService service = player.withIntent(shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        ActivityController<SleepActivity> first = Robolectric.buildActivity(SleepActivity.class).setup();
        ((Spinner) first.get().findViewById(R.id.spinner)).setSelection(1);
        first.get().findViewById(R.id.btStart).performClick();
        // The first screen is destroyed so the reopened one below must read the running timer from
        // somewhere other than that screen.
        first.pause().stop().destroy();
        // 29 min 50 s of the 30 minutes pass, leaving 10 s.
        idle(Duration.ofMinutes(29).plusSeconds(50));
        // left and opened again, the screen shows the running timer, then its end
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class).setup().get();
        Spinner spinner = sleep.findViewById(R.id.spinner);
        assertEquals("30 minutes", spinner.getSelectedItem());
        assertFalse(spinner.isEnabled());
        assertEquals("Stop", ((Button) sleep.findViewById(R.id.btStart)).getText().toString());

        // the stand-in stream lasts 20 s: the radio starts in the last seconds
        Robolectric.buildActivity(PlayActivity.class, new Intent(app, PlayActivity.class).putExtra("ID", 1)).setup();
        // Up to 5000 rounds that advance the looper 1 ms and sleep 2 ms of real time, so work off
        // the main looper can progress. The loop ends as soon as playback starts.
        for (int i = 0; i < 5000 && !service.isPlaying(); i++) {
            idle(Duration.ofMillis(1));
            Thread.sleep(2);
        }
        // With 10 s left and the loop above also using looper time, the loop must take under 2 s
        // of it for the radio to still be playing after these 8 s.
        idle(Duration.ofSeconds(8));
        // The failure message is the timer text, to show how much time was left.
        assertTrue(timer(sleep), service.isPlaying());
        // 3 more seconds pass the 30 minutes, so the service must have stopped.
        idle(Duration.ofSeconds(3));
        assertFalse(service.isPlaying());
        assertEquals("00:00:00", timer(sleep));
        assertEquals("Start", ((Button) sleep.findViewById(R.id.btStart)).getText().toString());
        assertTrue(spinner.isEnabled());
    }

    @Test
    public void thePickerKeepsItsBounds() throws Exception {
        NumberPicker picker = Robolectric.buildActivity(SleepActivity.class).setup().get()
                .getLayoutInflater().inflate(R.layout.view_number_picker, null).findViewById(R.id.numberPicker);
        picker.setValue(1500);
        // Values above the range are clamped to 999.
        assertEquals(999, picker.getValue());
        picker.increment();
        assertEquals(999, picker.getValue());
        picker.setValue(-3);
        // Unlike 1500, -3 is ignored and not clamped, so 999 stays.
        assertEquals("a negative value is ignored", 999, picker.getValue());
        picker.setValue(1);
        picker.decrement();
        assertEquals("stepping down stops at 1", 1, picker.getValue());
        picker.valueField.setText("7");
        assertEquals("a typed number is the value", 7, picker.getValue());
        // Emptying the field leaves the last typed value, 7, in place.
        picker.valueField.setText("");
        assertEquals(7, picker.getValue());
    }
}
