/*
 * Robolectric tests that open TableActivity and GroupActivity with an Intent carrying TITLE and
 * LINK, then poll with Screens.waitFor until rows, group blocks or the hint appear before
 * asserting on the views. Each test starts StandInServer first. Tests that stop it check the
 * failure hint and start it again themselves. Rotation is driven by adding a qualifier and calling
 * configurationChange on the controller that open() returns, and the same view references are read
 * again afterwards.
 */
package app.telrivex.ui.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telrivex.R;
import app.telrivex.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import standin.StandInServer;

/**
 * The league table and the group tables, opened with TITLE and LINK as the scores list opens them,
 * reading the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScoreTablesTest {

    private static final String LEAGUE = "tables/league.json";

    @Before
    public void startServer() throws Exception {
        // Every test begins with the server up; the two tests that need a failing load stop it
        // after this runs.
        StandInServer.start();
    }

    /**
     * Returns the controller rather than the activity so rotation tests can call
     * configurationChange later.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("TITLE", "Liga Telrivex").putExtra("LINK", link);
        // setup() runs create, start and resume, so the views exist when the caller asks for them.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String text(View row, int id) {
        // The cast fails with ClassCastException if the id is not a TextView in that row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * getChildCount counts views laid out in the RecyclerView, not adapter items, so it equals
     * rows only when that many rows fit on the 360x640dp screen.
     */
    private static RecyclerView loadedList(Activity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.list_view);
        Screens.waitFor(() -> list.getChildCount() == rows, 5000);
        // Checks the count again after the wait, so a wait that ended early shows up as a count
        // mismatch.
        assertEquals(rows, list.getChildCount());
        return list;
    }

    @Test
    public void theTableShowsItsRowsAndColumns() throws Exception {
        TableActivity table = open(TableActivity.class, LEAGUE).get();
        View first = loadedList(table, 8).getChildAt(0);
        ImageView shield = first.findViewById(R.id.image);
        // The shield is polled on its own because the row can be shown before its image is set.
        Screens.waitFor(() -> shield.getDrawable() != null, 3000);
        assertNotNull("the team's shield loads", shield.getDrawable());
        Screens.draw(table, "score_table");

        assertEquals("Liga Telrivex", ((Toolbar) table.findViewById(R.id.toolbar)).getTitle().toString());
        // ids[i] pairs with expected[i], so both arrays must keep the same length and order.
        int[] ids = {R.id.text_sort, R.id.text_title, R.id.text_match, R.id.text_gp, R.id.text_gc, R.id.text_sg,
                R.id.text_score, R.id.text_per, R.id.text_v, R.id.text_e, R.id.text_d};
        // The expected row agrees with itself: 8 wins, 2 draws and 1 loss make 11 games, 21 scored
        // less 8 conceded is 13, 8*3+2 is 26 points, and 26 of a possible 33 is 78.8, shown as 79.
        String[] expected = {"1", "Atlético Aurora", "11", "21", "8", "13", "26", "79", "8", "2", "1"};
        for (int i = 0; i < ids.length; i++) assertEquals(expected[i], text(first, ids[i]));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ic_arrow_up).getVisibility());
        // INVISIBLE, not GONE, so the down arrow keeps its space in the row.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.ic_arrow_down).getVisibility());
        assertEquals(View.GONE, table.findViewById(R.id.text_hint).getVisibility());
    }

    @Test
    public void rotationSwitchesTheColumns() throws Exception {
        ActivityController<TableActivity> controller = open(TableActivity.class, LEAGUE);
        TableActivity table = controller.get();
        RecyclerView list = loadedList(table, 8);
        // In portrait the ln column block is hidden in both the header and every row.
        assertEquals(View.GONE, table.findViewById(R.id.ln).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ln).getVisibility());

        // "+land" changes only the orientation on top of the w360dp-h640dp qualifiers from
        // @Config.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // The list captured before the change is read again here, so this wait passes only if the
        // same row views are updated.
        Screens.waitFor(() -> list.getChildAt(0).findViewById(R.id.ln).getVisibility() == View.VISIBLE, 3000);
        Screens.draw(table, "score_table_land");
        assertEquals(View.VISIBLE, table.findViewById(R.id.ln).getVisibility());
        // ln2 holds one child per game, five in all.
        assertEquals("the last five games", 5, ((LinearLayout) list.getChildAt(0).findViewById(R.id.ln2)).getChildCount());

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        Screens.waitFor(() -> list.getChildAt(0).findViewById(R.id.ln).getVisibility() == View.GONE, 3000);
        assertEquals(View.GONE, table.findViewById(R.id.ln).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ln).getVisibility());
    }

    @Test
    public void searchFiltersTheRows() throws Exception {
        TableActivity table = open(TableActivity.class, LEAGUE).get();
        RecyclerView list = loadedList(table, 8);
        SearchView search = (SearchView) ((Toolbar) table.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();

        // Passing false means nothing is submitted, so the filter has to run on text changes.
        // "uniao" finding "União Cerrado" shows that case and accents are ignored.
        search.setQuery("uniao", false);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1, 3000);
        assertEquals("União Cerrado", text(loadedList(table, 1).getChildAt(0), R.id.text_title));

        search.setQuery("nobody", false);
        // A query that matches nothing empties the adapter and shows hintText instead of leaving
        // an empty list.
        Screens.waitFor(() -> table.hintText.getVisibility() == View.VISIBLE, 3000);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, table.hintText.getVisibility());
    }

    @Test
    public void pullToRefreshLoadsTheTableAgain() throws Exception {
        // Stopped before the screen opens, so the first load fails.
        StandInServer.stop();
        TableActivity table = open(TableActivity.class, LEAGUE).get();
        Screens.waitFor(() -> table.hintText.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, table.hintText.getVisibility());

        StandInServer.start();
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection. If the library renames the field, getDeclaredField throws
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(table.swipeRefresh)).onRefresh();
        loadedList(table, 8);
        assertEquals(View.GONE, table.hintText.getVisibility());
        // Once the reload succeeds, the refresh spinner must be off again.
        assertFalse(table.swipeRefresh.isRefreshing());
    }

    @Test
    public void aGroupLinkShowsOneBlockPerGroup() throws Exception {
        // This link is a full URL built from base_url, while LEAGUE and the link in the last test
        // are bare paths.
        String link = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "tables/groups.json";
        ActivityController<GroupActivity> controller = open(GroupActivity.class, link);
        GroupActivity groups = controller.get();
        // container gets one child per group, two in this data.
        Screens.waitFor(() -> groups.container.getChildCount() == 2, 5000);
        // The condition is never true, so this call only lets time pass before drawing.
        Screens.waitFor(() -> false, 300);
        Screens.draw(groups, "score_groups");

        assertEquals(2, groups.container.getChildCount());
        View second = groups.container.getChildAt(1);
        assertEquals("Group B", text(second, R.id.title));
        RecyclerView rows = second.findViewById(R.id.list_view);
        // The adapter's item count is checked rather than the child count, so all four items count
        // even if not all are laid out.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("Serra FC", text(rows.getChildAt(0), R.id.text_title));
        assertEquals(View.GONE, second.findViewById(R.id.ln).getVisibility());

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        Screens.waitFor(() -> false, 300);
        Screens.draw(groups, "score_groups_land");
        // After rotation there are still exactly two blocks, so the groups are not added a second
        // time.
        assertEquals(2, groups.container.getChildCount());
        assertEquals(View.VISIBLE, groups.container.getChildAt(0).findViewById(R.id.ln).getVisibility());
    }

    @Test
    public void theHintShowsWhenTheServerIsStopped() throws Exception {
        // The first load must fail so the hint is already showing before rotation.
        StandInServer.stop();
        ActivityController<GroupActivity> controller = open(GroupActivity.class, "tables/groups.json");
        GroupActivity groups = controller.get();
        Screens.waitFor(() -> groups.hintText.getVisibility() == View.VISIBLE, 5000);
        // The server is back up before the rotation, yet the asserts below expect the hint to stay
        // and no groups to appear.
        StandInServer.start();
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.VISIBLE, groups.hintText.getVisibility());
        assertEquals(0, groups.container.getChildCount());
        assertFalse(groups.swipeRefresh.isRefreshing());
    }
}
