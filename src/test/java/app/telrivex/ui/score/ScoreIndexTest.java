/*
 * Before each test, runs the splash screen so the bundled database is in place, then opens
 * ScoreActivity and waits for its two rows. The tests check the row titles and that a click starts
 * GroupActivity or TableActivity with the row's title and link as extras. They also check that
 * search intents filter the rows and toggle the hint, and that back finishes the screen.
 */
package app.telrivex.ui.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.R;
import app.telrivex.Screens;
import app.telrivex.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The scores index: tbl_score of the bundled database, its search, its clicks and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScoreIndexTest {

    private ActivityController<ScoreActivity> controller;
    private RecyclerView list;

    @Before
    public void openScores() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.waitFor(splash::isFinishing, 10000);
        controller = Robolectric.buildActivity(ScoreActivity.class).setup();
        list = controller.get().findViewById(R.id.list_view);
        // Waiting on the child count means both rows are laid out, not only loaded.
        Screens.waitFor(() -> list.getChildCount() == 2, 5000);
    }

    private String title(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    private void search(String query) throws Exception {
        // Delivered to the running screen as a new intent, the way a submitted search arrives.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
        // Lets delayed search work fall due before waiting for the refresh to end, so the list
        // reflects this query.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Screens.waitFor(() -> !controller.get().swipeRefresh.isRefreshing(), 5000);
    }

    @Test
    public void listsTheScoresAndAClickOpensTheTableOrTheGroupsOfTheRow() throws Exception {
        Screens.draw(controller.get(), "score");
        assertEquals("Copa Continental", title(0));
        assertEquals("Liga Nacional", title(1));
        // The first row opens its groups, carrying its title and link as extras.
        assertTrue(list.getChildAt(0).performClick());
        Intent groups = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), groups.getComponent().getClassName());
        assertEquals("Copa Continental", groups.getStringExtra("TITLE"));
        assertEquals("tables/groups.json", groups.getStringExtra("LINK"));

        // The second row opens a table; only its link is checked.
        list.getChildAt(1).performClick();
        Intent table = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TableActivity.class.getName(), table.getComponent().getClassName());
        assertEquals("tables/league.json", table.getStringExtra("LINK"));
    }

    @Test
    public void aSearchWithoutResultsShowsTheHintUntilOneFinds() throws Exception {
        View hint = controller.get().findViewById(R.id.text_hint);
        // No row holds both words, so the list is empty and the hint shows its fallback text.
        search("liga copa");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Nothing available here yet.", ((TextView) hint).getText().toString());

        // One word matching a single title brings one row back and hides the hint again.
        search("liga");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void backLeaves() {
        // With nothing else open, back finishes the activity.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
