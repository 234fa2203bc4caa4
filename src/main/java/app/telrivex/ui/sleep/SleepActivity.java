/*
 * Runs a sleep timer screen. The user picks a duration from a spinner or a number-picker dialog,
 * and a CountDownTimer shows the time left; when it ends, it stops playback through
 * Constants.mediaPlayerService. The running state and spinner position are saved in
 * PlayerPreferences, so onCreate can restore the look of the button and spinner after the activity
 * is recreated. The spinner, button and timer text are static and the timer is held in Constants,
 * so a running timer updates the views of whichever instance ran onCreate last. Cast button setup
 * and lifecycle forwarding go through PlayerController.
 */
package app.telrivex.ui.sleep;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.PlayerController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.ErrorLog;
import androidx.SleepPickerCancelListener;
import androidx.SleepButtonListener;
import androidx.SleepPickerOkListener;
import androidx.PlayerPreferences;
import androidx.ExitAdHelper;
import com.google.android.gms.cast.framework.CastButtonFactory;

import app.telrivex.R;
import app.telrivex.utils.Constants;
import app.telrivex.view.number.NumberPicker;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SleepActivity extends AppCompatActivity {

    public ExitAdHelper exitAd;

    /**
     * Static, so the anonymous timer reads this field each time a tick or finish runs, not when
     * the timer was made; onCreate reassigns all three views.
     */
    public static AppCompatSpinner durationSpinner;

    public static AppCompatButton startButton;

    public static AppCompatTextView timerText;

    public PlayerController castHelper;

    public PlayerPreferences preferences;

    /**
     * The dialog is not cancelable, so only OK or Cancel close it, and both listeners receive the
     * inflated picker layout. The layout is inflated with a null root, which is why InflateParams
     * is suppressed.
     */
    public final void showSleepPicker() {
        @SuppressLint("InflateParams") LinearLayout numberPickers = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_number_picker, null);

        new AlertDialog.Builder(this).setCancelable(false).setView(numberPickers)
                .setTitle(getString(R.string.action_sleep)).setMessage(getString(R.string.action_off))
                .setPositiveButton(getString(R.string.ok), new SleepPickerOkListener(this, numberPickers))
                .setNegativeButton(getString(R.string.cancel), new SleepPickerCancelListener(this, numberPickers)).show();
    }

    @SuppressLint("DefaultLocale")
    public final void startTimer(int minutes) {
        startButton.setText(getString(R.string.action_stop));
        durationSpinner.setEnabled(false);
        // The spinner position is stored before the timer starts, so a recreated screen can show
        // the same selection while the timer runs.
        int position = durationSpinner.getSelectedItemPosition();
        preferences.editor.putBoolean("sleep_actived", true);
        preferences.editor.putInt("sleep_spinner", position);
        preferences.editor.apply();
        // The duration is minutes times 60000 ms, with a tick every second; for 30 minutes that is
        // 1800000 ms. The new timer replaces the reference held in Constants.countDownTimer.
        Constants.countDownTimer = new CountDownTimer(minutes * 60000, 1000) {

            public void onTick(long millisUntilFinished) {
                try {
                    // Seconds left are split into hours, minutes and seconds; 5400000 ms gives
                    // 5400 s, which prints as 01:30:00.
                    int timeLeft = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    String timer = String.format(Locale.US, "%02d:%02d:%02d", timeLeft / 3600, timeLeft % 3600 / 60, timeLeft % 60);
                    timerText.setText(timer);
                } catch (Exception e) {
                    ErrorLog.log(getClass().getName(), e);
                }
            }

            public void onFinish() {
                // The stored timer state is cleared and playback stopped outside the try, so a
                // failure while resetting the views cannot skip them.
                preferences.clearSleepTimer();
                Constants.mediaPlayerService.stopPlayback();
                try {
                    timerText.setText("00:00:00");
                    startButton.setText(getString(R.string.action_init));
                    durationSpinner.setEnabled(true);
                    // Position 0 returns the spinner to its first entry for the next run.
                    durationSpinner.setSelection(0);
                } catch (Exception e) {
                    ErrorLog.log(getClass().getName(), e);
                }
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep);
        preferences = new PlayerPreferences(this);
        // castHelper must exist before onCreateOptionsMenu runs, because the cast button is set up
        // from castHelper.activity.
        castHelper = new PlayerController(this, preferences);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        exitAd = new ExitAdHelper(this);
        durationSpinner = findViewById(R.id.spinner);
        timerText = findViewById(R.id.timer);
        startButton = findViewById(R.id.btStart);
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this, R.array.timer_sleep, R.layout.item_sleep_spinner);
        arrayAdapter.setDropDownViewResource(R.layout.item_sleep_spinner);
        durationSpinner.setAdapter(arrayAdapter);
        // Only the button text, spinner position and enabled state are restored; timerText keeps
        // its layout text until the next tick arrives.
        if (preferences.shared.getBoolean("sleep_actived", false)) {
            startButton.setText(getString(R.string.action_stop));
            durationSpinner.setSelection(preferences.shared.getInt("sleep_spinner", 0));
            durationSpinner.setEnabled(false);
        }
        startButton.setOnClickListener(new SleepButtonListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so every menu item counts as handled here, but only home
        // has an action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_default, menu);
        // attach the cast button to the menu
        CastButtonFactory.setUpMediaRouteButton(castHelper.activity.getApplicationContext(), menu, R.id.action_cast);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // castHelper is set in onCreate, so the null check only matters if onCreate did not get
        // that far.
        if (castHelper != null)
            castHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (castHelper != null)
            castHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The given view must contain a NumberPicker with the id numberPicker, because its window
     * token is what hides the keyboard. HIDE_NOT_ALWAYS leaves a keyboard that was shown with
     * SHOW_FORCED.
     */
    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((NumberPicker) view.findViewById(R.id.numberPicker)).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onBackPressed() {
        // default back handling first, then the exit ad
        super.onBackPressed();
        exitAd.show();
    }

}
