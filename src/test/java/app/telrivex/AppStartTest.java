/*
 * Drives the app's launch on a fixed 360x640dp xhdpi screen. The launcher intent builds the
 * splash, and the test waits for the splash to finish. It then follows the splash into the main
 * radio list, checks the list's rows and draws each screen. A second test starts the splash three
 * times on one database file to check when that file is copied: on a first start, not again while
 * the copy is current, and again once the stored version preference marks it outdated.
 */
package app.telrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.telrivex.ui.main.MainActivity;
import app.telrivex.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.StandInServer;

/**
 * The start (README): the launcher's splash loads the user database and opens the main radio list.
 * Each screen is drawn to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    /**
     * The application Robolectric builds for the test; its package manager supplies the launch
     * intent and its paths locate the database file.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private SplashActivity startSplash() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash is done once it finishes itself, so waiting up to 10000 ms for isFinishing
        // lets its start-up work complete before anything is checked.
        Screens.waitFor(splash::isFinishing, 10000);
        return splash;
    }

    @Test
    public void startsFromTheSplashToTheRadioList() throws Exception {
        StandInServer.start();
        SplashActivity splash = startSplash();
        Screens.draw(splash, "splash");
        assertEquals("Version 1.0.1", ((TextView) splash.findViewById(R.id.version)).getText().toString());
        assertTrue("the splash opens the main screen", splash.isFinishing());

        Screens.playerService();
        MainActivity main = Screens.follow(splash, MainActivity.class);
        RecyclerView list = main.findViewById(R.id.list_view);
        Screens.waitFor(() -> false, 1500);
        Screens.draw(main, "main");
        // The adapter count covers every row, including rows that are not laid out; the two later
        // checks read only child 0.
        assertEquals(24, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("Rádio Aurora FM", first.getText().toString());
        TextView place = list.getChildAt(0).findViewById(R.id.subtitle);
        assertEquals("São Paulo / SP", place.getText().toString());
    }

    @Test
    public void copiesTheDatabaseOnlyWhenItIsNotCurrent() throws Exception {
        File db = context.getDatabasePath("database_users.db");
        startSplash();
        assertTrue("a first start copies the database", db.length() >= 10000);

        // An old timestamp marks the current copy: if a later start copies the file again,
        // lastModified no longer reads 1000.
        db.setLastModified(1000L);
        startSplash();
        assertEquals("a second start keeps the current file", 1000L, db.lastModified());

        // Writing 3 under VERSION_user in the default preferences file makes the stored copy count
        // as outdated, so the third start must write the file anew.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putInt("VERSION_user", 3).commit();
        startSplash();
        assertTrue("an outdated copy is replaced", db.lastModified() != 1000L);
    }
}
