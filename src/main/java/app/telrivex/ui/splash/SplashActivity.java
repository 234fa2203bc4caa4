/*
 * Shows the splash layout with a version label while a background task makes sure the user
 * database exists. The task unpacks the first entry of a bundled ZIP asset into the database path
 * when the stored flag is not 0 or the file is under 10000 bytes. It then opens the database with
 * UserDatabaseHelper.getPassword, checks its integrity and stores it in Constants.database.
 * openMain records the flags, clears pending handler work, starts MainActivity with the launch
 * extras and finishes. onStop and onStart together show the app-open ad only when the screen comes
 * back after being hidden.
 */
package app.telrivex.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.UserDatabaseHelper;
import androidx.AppSettings;
import androidx.BackgroundTask;
import androidx.ErrorLog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.AppOpenAdHelper;
import androidx.BackgroundLoader;

import app.telrivex.R;
import app.telrivex.ui.main.MainActivity;
import app.telrivex.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.zip.ZipInputStream;

public class SplashActivity extends AppCompatActivity {

    public AppSettings appSettings;

    /**
     * Bound to the main looper; openMain drops everything still queued on it.
     */
    public Handler handler;

    public AppOpenAdHelper appOpenAd;

    /**
     * started begins as true, so the first onStart skips appOpenAd; only a return after onStop
     * reaches it.
     */
    public boolean started = true, loaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        appSettings = new AppSettings(this);
        ((TextView) findViewById(R.id.version)).setText(getString(R.string.version) + " 1.0.1");
        handler = new Handler(Looper.getMainLooper());
        BackgroundLoader backgroundLoader = new BackgroundLoader();
        backgroundLoader.task = new SplashActivity$Callback(this, new BackgroundTask() {

            @Override
            public void run() throws Exception {
                UserDatabaseHelper userDatabaseHelper = new UserDatabaseHelper(SplashActivity.this.getApplicationContext(), "database_users.db");
                // -1 means the flag was never written. openMain writes 0, so only a run that
                // reached openMain skips the copy on later launches.
                boolean copyDB = appSettings.shared.getInt("VERSION_user", -1) != 0;
                // unpack the bundled user database when it is outdated or missing
                if (copyDB || userDatabaseHelper.context.getDatabasePath(userDatabaseHelper.name).length() < 10000) {
                    try {

                        // A missing file has length 0, so the size check also sends a missing
                        // database through this copy.
                        File dest = userDatabaseHelper.context.getDatabasePath(userDatabaseHelper.name);
                        // mkdir creates only the last directory level, so the parent of the
                        // database folder must already exist.
                        if (!Objects.requireNonNull(dest.getParentFile()).exists())
                            dest.getParentFile().mkdir();

                        InputStream inputStream = userDatabaseHelper.context.getAssets().open("lib_user.so");
                        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                        // getNextEntry positions the stream at the first entry, and only that
                        // entry is copied.
                        if (zipInputStream.getNextEntry() == null)
                            zipInputStream = null;
                        OutputStream out = new FileOutputStream(dest.getPath());
                        byte[] buff = new byte[1024];
                        int length;
                        // read returns -1 at the end of the entry, which ends the loop; each pass
                        // writes up to 1024 bytes.
                        while ((length = zipInputStream.read(buff)) > 0) {
                            out.write(buff, 0, length);
                        }
                        out.flush();
                        out.close();
                        zipInputStream.close();
                    } catch (Exception e) {
                        ErrorLog.log(UserDatabaseHelper.class.getName(), e);
                        // A failed copy fails the load, so it is neither used nor marked as current.
                        throw e;
                    }
                }
                // Constants.database is assigned before the checks, so on failure it still holds
                // the opened object while the exception goes to the loader.
                Constants.database = userDatabaseHelper.getReadableDatabase(UserDatabaseHelper.getPassword(userDatabaseHelper.context));
                if (!Constants.database.isOpen() || !Constants.database.isDatabaseIntegrityOk())
                    throw new Exception("fail load data user!");
            }

        });
        backgroundLoader.start();
    }

    public static void openMain(SplashActivity splashActivity, boolean loaded) {
        // VERSION_user 0 is the value the background task tests to skip the copy.
        splashActivity.appSettings.shared.edit().putInt("VERSION_user", 0).putInt("VERSION", 6).apply();
        splashActivity.appSettings.shared.edit().putBoolean("first", false).apply();
        // Passing null removes every pending callback and message on the handler.
        splashActivity.handler.removeCallbacksAndMessages(null);
        splashActivity.loaded = loaded;
        // All extras from the splash intent are passed on to MainActivity, and finish removes the
        // splash from the back stack.
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class)
                .putExtras(splashActivity.getIntent()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        splashActivity.finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ad is shown only when started is false, which happens only after onStop; the flag is
        // set again right after, so each return shows it at most once.
        if (appOpenAd != null && !started)
            appOpenAd.show(this);
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }
}
