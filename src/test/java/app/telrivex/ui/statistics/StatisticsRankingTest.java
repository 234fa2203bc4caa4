/*
 * Robolectric tests of StatisticsActivity, which loads countries and states into spinners and
 * opens RadiosActivity with a ranking id, and of RadiosActivity, which loads that ranking ten rows
 * at a time as the list scrolls, filters loaded rows and opens PlayActivity. rowsAfter waits on
 * the adapter's item count and returns it, so callers assert on the real number. StandInServer is
 * started before and after each test, because several tests stop it partway.
 */
package app.telrivex.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.RankingRefreshListener;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.R;
import app.telrivex.Screens;
import app.telrivex.ui.player.PlayActivity;
import app.telrivex.utils.objects.Country;
import app.telrivex.utils.objects.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The statistics form (countries and states from the stand-in server) and the paged ranking it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StatisticsRankingTest {

    /** The ranking the stand-in server holds: November 2026, FM, Brazil, São Paulo, all regions. */
    private static final String RANKING = "2026_11_1_33_4_0";

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Starting again after each test brings the server back for tests that stopped it and did not
     * start it again.
     */
    @After
    public void restartServer() throws Exception {
        StandInServer.start();
    }

    private static StatisticsActivity openForm() throws InterruptedException {
        StatisticsActivity form = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        // A count above 1 means states have loaded, since index 0 is always "All states".
        Screens.waitFor(() -> form.stateAdapter.getCount() > 1, 5000);
        return form;
    }

    private static RadiosActivity openRanking(String id) {
        // Opens the ranking directly by id, without going through the form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadiosActivity.class)
                .putExtra("ID", id).putExtra("TITLE", "FM");
        return Robolectric.buildActivity(RadiosActivity.class, intent).setup().get();
    }

    private static int rowsAfter(RadiosActivity ranking, int rows) throws InterruptedException {
        RecyclerView list = ranking.findViewById(R.id.list_view);
        // Also waits for at least one laid-out row, so the adapter count alone does not end the
        // wait before the list draws.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0, 5000);
        // Returns the count even if the wait ended early, so the caller's assert shows the real
        // number.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void theFormLoadsTheCountries() throws Exception {
        StatisticsActivity form = openForm();
        // 34 countries, with the one that has states chosen by default.
        assertEquals(34, form.countryAdapter.getCount());
        assertEquals("the country with states is chosen", "Brazil", form.countrySpinner.getSelectedItem().toString());
        Spinner months = form.findViewById(R.id.spn1);
        // 51 entries in the month spinner.
        assertEquals(51, months.getCount());
        Screens.draw(form, "statistics");
    }

    @Test
    public void aCountryWithStatesLoadsThemAndOneWithoutClearsThem() throws Exception {
        StatisticsActivity form = openForm();
        // "All states" plus four states, with São Paulo at index 4.
        assertEquals(5, form.stateAdapter.getCount());
        assertEquals("All states", form.stateAdapter.getItem(0).title);
        assertEquals("São Paulo", form.stateAdapter.getItem(4).title);

        form.countrySpinner.setSelection(0);
        Screens.waitFor(() -> form.stateAdapter.getCount() == 1, 3000);
        assertEquals(1, form.stateAdapter.getCount());
        // With only "All states" left, the state spinner loses its listener, so picking from it
        // does nothing.
        assertNull("no state to choose", form.stateSpinner.getOnItemSelectedListener());
    }

    @Test
    public void searchOpensTheRankingWhichPagesToItsEnd() throws Exception {
        StatisticsActivity form = openForm();
        Spinner months = form.findViewById(R.id.spn1);
        for (int i = 0; i < months.getCount(); i++) {
            // Searches by id instead of a fixed position. The loop does not stop at a match, so if
            // there were two, the last one would win.
            if (((Date) months.getItemAtPosition(i)).id.equals("2026_11")) months.setSelection(i);
        }
        ((Spinner) form.findViewById(R.id.spn2)).setSelection(1);
        form.stateSpinner.setSelection(4);
        // The blank entry is added before the state's selection callback runs on the looper, so
        // the count falling back to 1 proves the regions were reset.
        form.regionAdapter.add(new Country());
        Screens.waitFor(() -> form.regionAdapter.getCount() == 1, 3000);
        assertEquals("a state chosen resets the regions", 1, form.regionAdapter.getCount());
        // The button builds the ranking id from the chosen spinner values and opens
        // RadiosActivity.
        form.findViewById(R.id.button).performClick();

        RadiosActivity ranking = Screens.follow(form, RadiosActivity.class);
        assertEquals(RANKING, ranking.getIntent().getStringExtra("ID"));
        // The title joins TITLE with the month label and year.
        assertEquals("FM · November (2026)", ranking.getTitle().toString());
        RecyclerView list = ranking.findViewById(R.id.list_view);
        assertEquals("page 1", 10, rowsAfter(ranking, 10));
        Screens.draw(ranking, "ranking");
        // Scrolling far past the end reaches the last row, which makes the next page load.
        list.scrollBy(0, 100000);
        assertEquals("page 2", 20, rowsAfter(ranking, 20));
        list.scrollBy(0, 100000);
        // Pages of 10: 10, then 20, then 24, a last page of 4.
        assertEquals("page 3, the last", 24, rowsAfter(ranking, 24));
        list.scrollBy(0, 100000);
        // The condition is never true, so this lets time pass for a load that must not come.
        Screens.waitFor(() -> false, 500);
        assertEquals("nothing past the last page", 24, list.getAdapter().getItemCount());
    }

    @Test
    public void typingFiltersTheLoadedRowsWhichOpenTheirRadio() throws Exception {
        RadiosActivity ranking = openRanking(RANKING);
        rowsAfter(ranking, 10);
        // searchView is set only after the menu is built, so it can be null right after setup.
        Screens.waitFor(() -> ranking.searchView != null, 3000);
        TextView hint = ranking.findViewById(R.id.text_hint);

        ranking.searchView.setQuery("mare", false);
        assertEquals(1, rowsAfter(ranking, 1));
        assertEquals("Web Rádio Maré", ranking.resultsAdapter.items.get(0).title);
        assertEquals(View.GONE, hint.getVisibility());
        RecyclerView list = ranking.findViewById(R.id.list_view);
        Screens.waitFor(() -> list.getChildCount() == 1, 3000);
        list.getChildAt(0).performClick();
        Intent play = shadowOf(ranking).getNextStartedActivity();
        assertEquals("the shown row's radio plays", PlayActivity.class.getName(), play.getComponent().getClassName());
        // The row's own radio id is sent, 3, not the id of whatever was at position 0 before
        // filtering.
        assertEquals(3, play.getIntExtra("ID", 0));
        ranking.searchView.setQuery("nothing like this", false);
        Screens.waitFor(() -> ranking.resultsAdapter.getItemCount() == 0, 3000);
        assertEquals(View.VISIBLE, hint.getVisibility());

        // The up arrow with a search open clears the search, which brings back all 10 loaded rows.
        shadowOf(ranking).clickMenuItem(android.R.id.home);
        assertEquals(10, rowsAfter(ranking, 10));
        assertFalse("the up arrow is one back: it only clears the search", ranking.isFinishing());
        ranking.onBackPressed();
        assertTrue(ranking.isFinishing());
    }

    @Test
    public void aRankingThatFailsShowsTheHintAndKeepsPullToRefresh() throws Exception {
        // An id the server has no ranking for gives the failure hint.
        RadiosActivity ranking = openRanking("none");
        TextView hint = ranking.findViewById(R.id.text_hint);
        Screens.waitFor(() -> hint.getVisibility() == View.VISIBLE, 5000);
        assertEquals("No radio found.", hint.getText().toString());
        // Pull to refresh stays enabled after the failure so the user can retry.
        assertTrue(ranking.swipeRefresh.isEnabled());
        assertFalse(ranking.swipeRefresh.isRefreshing());

        RadiosActivity paged = openRanking(RANKING);
        rowsAfter(paged, 10);
        // Stopped after page 1, so only the next page's load fails.
        StandInServer.stop();
        ((RecyclerView) paged.findViewById(R.id.list_view)).scrollBy(0, 100000);
        Screens.waitFor(() -> paged.hintView.getVisibility() == View.VISIBLE, 5000);
        assertTrue("a later page that fails gives pull to refresh back", paged.swipeRefresh.isEnabled());
        StandInServer.start();
        // RankingRefreshListener reloads from the first page, so the count goes back to 10 and not
        // 20.
        new RankingRefreshListener(paged, RANKING).onRefresh();
        assertEquals(10, rowsAfter(paged, 10));
    }

    @Test
    public void withTheServerStoppedTheErrorDialogShows() throws Exception {
        // The server is stopped before the form opens, so the countries fail to load.
        StandInServer.stop();
        StatisticsActivity form = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Oops!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK on the error dialog finishes the form, since without countries it has nothing to
        // show.
        Screens.waitFor(form::isFinishing, 2000);
        assertTrue("OK leaves the form", form.isFinishing());
    }
}
