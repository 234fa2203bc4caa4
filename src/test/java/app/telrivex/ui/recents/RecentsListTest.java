/*
 * Each test runs the splash screen so the database is ready, writes recents through
 * DatabaseHelper, then opens RecentsActivity and waits until refreshing stops and the expected
 * number of rows is laid out. The tests check the newest-first order and the radio id a click
 * passes on, the keyword search and its hint, that the player buttons tolerate a missing playback
 * service, and that back finishes the screen.
 */
package app.telrivex.ui.recents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.CursorHolder;
import androidx.DatabaseHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.R;
import app.telrivex.Screens;
import app.telrivex.ui.player.PlayActivity;
import app.telrivex.ui.splash.SplashActivity;
import app.telrivex.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Recents: the radios played, newest first, their search, a click and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecentsListTest {

    private ActivityController<RecentsActivity> controller;
    private RecyclerView list;

    /** Records the given radios as the radio screen does, a minute apart, then opens Recents. */
    private void open(int rows, int... played) throws Exception {
        // The splash sets up Constants.database, which the inserts and the UPDATE below use.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.waitFor(splash::isFinishing, 10000);
        for (int i = 0; i < played.length; i++) {
            new DatabaseHelper().insertRecent(played[i]);
            // Fixes each row's DATE at a base plus 60 per position, so order never depends on how
            // fast the inserts ran: open(3, 2, 4, 1) dates radio 2 at the base, 4 at +60 and 1 at
            // +120.
            Constants.database.execSQL("UPDATE recentes SET DATE = ? WHERE _id = ?", new Object[]{1800000000 + 60 * i, played[i]});
        }
        controller = Robolectric.buildActivity(RecentsActivity.class).setup();
        list = controller.get().findViewById(R.id.list_view);
        // Both conditions must hold, so rows counted mid-refresh don't end the wait early.
        Screens.waitFor(() -> !controller.get().swipeRefresh.isRefreshing() && list.getChildCount() == rows, 5000);
    }

    private String title(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void listsTheRadiosPlayedNewestFirstAndAClickOpensTheRadio() throws Exception {
        // Radios 2, 4 and 1, played in that order, show newest first as 1, 4, 2; row 1 is
        // therefore radio 4, which the click passes as ID.
        open(3, 2, 4, 1);
        Screens.draw(controller.get(), "recents");
        assertEquals("Rádio Aurora FM", title(0));
        assertEquals("Rádio Serra FM", title(1));
        assertEquals("Rádio Horizonte AM", title(2));

        assertTrue(list.getChildAt(1).performClick());
        Intent radio = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), radio.getComponent().getClassName());
        assertEquals(4, radio.getIntExtra("ID", 0));
    }

    @Test
    public void aSearchKeepsTheRowsHoldingEveryWordOrShowsTheHint() throws Exception {
        open(3, 1, 2, 4);
        View hint = controller.get().findViewById(R.id.text_hint);
        // A search intent delivered to the running screen as a new intent.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "fm paulo"));
        // 400 ms of looper time lets delayed search work fall due before waiting for the refresh
        // to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Screens.waitFor(() -> !controller.get().swipeRefresh.isRefreshing(), 5000);
        // Only rows holding both words remain: one of the three.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rádio Aurora FM", title(0));
        assertEquals(View.GONE, hint.getVisibility());

        // Submitting through the search view takes the same path; no row holds both words, so the
        // list empties and the hint shows.
        controller.get().searchView.setQuery("am paulo", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Screens.waitFor(() -> !controller.get().swipeRefresh.isRefreshing(), 5000);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, hint.getVisibility());

        // Queries the radios table directly with the same words and an FM filter, so the keyword
        // search must still apply when a filter is set.
        CursorHolder radios = new CursorHolder();
        radios.queryWithKeywords(Constants.Table.radios, "fm paulo", Constants.Filter.FM, Constants.Order.NAME_ASC);
        assertEquals("a day filter keeps the keyword search", 1, radios.cursor.getCount());
        radios.close();
    }

    @Test
    public void thePlayerBarWaitsForThePlaybackService() throws Exception {
        // No recents are written; the wait ends on an empty list.
        open(0);
        // With no service, both buttons must neither throw nor finish the screen.
        Constants.mediaPlayerService = null;
        controller.get().findViewById(R.id.bt_play).performClick();
        controller.get().findViewById(R.id.bt_stop).performClick();
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void backLeaves() throws Exception {
        open(0);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
