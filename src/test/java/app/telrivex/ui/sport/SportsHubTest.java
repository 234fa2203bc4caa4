/*
 * Robolectric tests of SportsActivity, whose ViewPager holds eight fragments: competitions at
 * index 0 and then one per day, starting today. tab() switches pages and waits for a fragment's
 * RecyclerView, page() reaches a fragment's view through SportsPagerAdapter.fragments, and
 * Screens.follow picks up the activity a click started, CompActivity or SportInfoActivity. Search
 * goes through the toolbar's SearchView and filters the list of the page on show. Each test starts
 * StandInServer first, and the refresh test stops it and starts it again.
 */
package app.telrivex.ui.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.SportsAdapter;
import androidx.SportsFilter;
import androidx.SportsPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.telrivex.R;
import app.telrivex.Screens;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import standin.StandInServer;

/**
 * The sports hub as the app opens it: the competitions tab and seven day tabs, a competition's
 * matches, a match's detail and its share, search, reading the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SportsHubTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * setup() brings the hub to resumed, so the pager and toolbar exist on return.
     */
    private static SportsActivity hub() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportsActivity.class);
        return Robolectric.buildActivity(SportsActivity.class, intent).setup().get();
    }

    /** Shows the tab and waits until its list holds the given number of rows. */
    private static RecyclerView tab(SportsActivity hub, int tab, int rows) throws InterruptedException {
        ((ViewPager) hub.findViewById(R.id.pager)).setCurrentItem(tab, false);
        // The fragment's view is null until the pager creates it after setCurrentItem, so this
        // waits for it first.
        Screens.waitFor(() -> page(hub, tab) != null, 3000);
        // Each fragment has its own list_view, so the lookup is scoped to that page.
        RecyclerView list = page(hub, tab).findViewById(R.id.list_view);
        Screens.waitFor(() -> list.getChildCount() == rows, 5000);
        assertEquals(rows, list.getChildCount());
        return list;
    }

    private static View page(SportsActivity hub, int tab) {
        // The index into fragments is the tab position. getView() returns null before that
        // fragment's view is created.
        return ((SportsPagerAdapter) ((ViewPager) hub.findViewById(R.id.pager)).getAdapter()).fragments.get(tab).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static SearchView search(SportsActivity hub) throws InterruptedException {
        // The condition is never true, so this call only gives the toolbar menu time to exist.
        // Each call looks the SearchView up again.
        Screens.waitFor(() -> false, 100);
        return (SearchView) ((Toolbar) hub.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
    }

    private static SportInfoActivity openMatch() throws Exception {
        SportsActivity hub = hub();
        // Row 0 of Today is the day header, so row 1 is the first match, the live one.
        tab(hub, 1, 4).getChildAt(1).performClick();
        SportInfoActivity match = Screens.follow(hub, SportInfoActivity.class);
        RecyclerView list = match.findViewById(R.id.list_view);
        // The detail's list shows two rows once loaded, and the callers read row 1.
        Screens.waitFor(() -> list.getChildCount() == 2, 5000);
        return match;
    }

    @Test
    public void theHubShowsTheCompetitionsAndSevenDays() throws Exception {
        SportsActivity hub = hub();
        TabLayout tabs = hub.findViewById(R.id.tabs);
        // One competitions tab plus seven day tabs.
        assertEquals(8, tabs.getTabCount());
        assertEquals("Competitions", tabs.getTabAt(0).getText().toString());
        assertEquals("Today", tabs.getTabAt(1).getText().toString());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // getWeekdays() is indexed by Calendar.DAY_OF_WEEK, so this matches tab 2 whatever day the
        // test runs, in the default locale.
        assertEquals(new DateFormatSymbols().getWeekdays()[tomorrow.get(Calendar.DAY_OF_WEEK)],
                tabs.getTabAt(2).getText().toString());

        RecyclerView competitions = tab(hub, 0, 3);
        // Row 1 holds Liga Telrivex, and row 2 holds Copa Telrivex, which
        // aCompetitionOpensItsMatches clicks.
        assertEquals("Liga Telrivex", text(competitions.getChildAt(1), R.id.title));
        ImageView logo = competitions.getChildAt(1).findViewById(R.id.image);
        Screens.waitFor(() -> logo.getDrawable() != null, 3000);
        Screens.draw(hub, "sports_competitions");

        RecyclerView today = tab(hub, 1, 4);
        assertEquals("Saturday (14-06-2025)", text(today.getChildAt(0), R.id.title));
        View live = today.getChildAt(1);
        assertEquals("Atlético Aurora", text(live, R.id.title));
        assertEquals("Serra FC", text(live, R.id.title2));
        // A live match shows LIVE where a later match, row 2, shows its start time.
        assertEquals("LIVE", text(live, R.id.timer));
        assertEquals("18:30", text(today.getChildAt(2), R.id.timer));
        ImageView homeLogo = live.findViewById(R.id.img1);
        Screens.waitFor(() -> homeLogo.getDrawable() != null, 3000);
        Screens.waitFor(() -> false, 300);
        Screens.draw(hub, "sports_today");

        // Tab 5 is four days after today, and its row 2 carries a competition label.
        assertEquals("Copa Telrivex", text(tab(hub, 5, 3).getChildAt(2), R.id.competition));
    }

    @Test
    public void aDayWithoutMatchesShowsTheHint() throws Exception {
        // Tab 7, the seventh day, has no matches in the served data.
        SportsActivity hub = hub();
        ((ViewPager) hub.findViewById(R.id.pager)).setCurrentItem(7, false);
        Screens.waitFor(() -> page(hub, 7) != null
                && page(hub, 7).findViewById(R.id.text_hint).getVisibility() == View.VISIBLE, 5000);
        TextView hint = page(hub, 7).findViewById(R.id.text_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // The hint text is the error_search string, the same text a search with no results gives.
        assertEquals(hub.getString(R.string.error_search), hint.getText().toString());
        assertEquals(0, ((RecyclerView) page(hub, 7).findViewById(R.id.list_view)).getChildCount());
        Screens.draw(hub, "sports_empty_day");
    }

    @Test
    public void aCompetitionOpensItsMatches() throws Exception {
        SportsActivity hub = hub();
        tab(hub, 0, 3).getChildAt(2).performClick();
        CompActivity competition = Screens.follow(hub, CompActivity.class);
        // The competition's name becomes the activity title.
        assertEquals("Copa Telrivex", competition.getTitle().toString());
        RecyclerView list = competition.findViewById(R.id.list_view);
        Screens.waitFor(() -> list.getChildCount() == 10, 5000);
        assertEquals(10, list.getChildCount());
        assertEquals("Horizonte SC", text(list.getChildAt(1), R.id.title));
        Screens.waitFor(() -> false, 300);
        Screens.draw(competition, "sports_competition");

        list.getChildAt(1).performClick();
        // sportResult.mandante holds the home team of the clicked row 1.
        assertEquals("Horizonte SC", Screens.follow(competition, SportInfoActivity.class).sportResult.mandante);
    }

    @Test
    public void aMatchOpensItsDetail() throws Exception {
        SportInfoActivity match = openMatch();
        // Looked up from the decor view, so views outside the content layout are found too.
        assertEquals("Atlético Aurora", text(match.getWindow().getDecorView(), R.id.title1));
        assertEquals("Serra FC", text(match.getWindow().getDecorView(), R.id.title2));
        assertEquals("Liga Telrivex", text(match.getWindow().getDecorView(), R.id.competition));
        // The live indicator shows for this match because it is the live one from Today.
        assertEquals(View.VISIBLE, match.findViewById(R.id.live).getVisibility());
        ImageView away = match.findViewById(R.id.image2);
        Screens.waitFor(() -> away.getDrawable() != null, 3000);
        Screens.waitFor(() -> false, 300);
        Screens.draw(match, "sports_match");

        RecyclerView list = match.findViewById(R.id.list_view);
        assertEquals("Liga Telrivex", text(list.getChildAt(1), R.id.title));
        list.getChildAt(1).performClick();
        // The competition row in the detail opens CompActivity with competition.id 1.
        assertEquals(1, Screens.follow(match, CompActivity.class).competition.id);
    }

    @Test
    public void shareFiresAChooserWithTheTwoTeams() throws Exception {
        SportInfoActivity match = openMatch();
        shadowOf(match).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(match).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The typed getParcelableExtra(String, Class) exists from API 33, so this line needs the
        // test to run at that level or higher.
        String text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Atlético Aurora") && text.contains("Serra FC"));
    }

    @Test
    public void searchFiltersEachList() throws Exception {
        SportsActivity hub = hub();
        RecyclerView competitions = tab(hub, 0, 3);
        // The query filters the page on show, here competitions.
        search(hub).setQuery("copa", false);
        Screens.waitFor(() -> competitions.getChildCount() == 1, 3000);
        assertEquals("Copa Telrivex", text(competitions.getChildAt(0), R.id.title));
        search(hub).setQuery("nothing like it", false);
        TextView hint = page(hub, 0).findViewById(R.id.text_hint);
        Screens.waitFor(() -> hint.getVisibility() == View.VISIBLE, 3000);
        assertEquals(0, competitions.getAdapter().getItemCount());
        // Clearing the query must bring back all three rows, which the next tab call waits for.
        search(hub).setQuery("", false);
        tab(hub, 0, 3);

        RecyclerView today = tab(hub, 1, 4);
        // "MARE" finding "Maré EC" shows that case and accents are ignored.
        search(hub).setQuery("MARE", false);
        Screens.waitFor(() -> today.getChildCount() == 1, 3000);
        assertEquals("Maré EC", text(today.getChildAt(0), R.id.title));
        SportsAdapter matches = (SportsAdapter) today.getAdapter();
        // performFiltering only computes results, and publishing them is a separate step, so
        // calling it alone must leave the adapter's count unchanged.
        new SportsFilter(matches).performFiltering("nothing like it");
        assertEquals("the rows change only when the filter publishes them", 1, matches.getItemCount());
    }

    @Test
    public void theRefreshItemLoadsTheShownTabAgain() throws Exception {
        // With the server stopped, the first load of tab 0 fails and shows the hint.
        StandInServer.stop();
        SportsActivity hub = hub();
        Screens.waitFor(() -> page(hub, 0) != null
                && page(hub, 0).findViewById(R.id.text_hint).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, page(hub, 0).findViewById(R.id.text_hint).getVisibility());

        StandInServer.start();
        // The refresh item reloads the tab on show, here tab 0, now that the server is back.
        shadowOf(hub).clickMenuItem(R.id.action_refresh);
        tab(hub, 0, 3);
        assertEquals(View.GONE, page(hub, 0).findViewById(R.id.text_hint).getVisibility());
    }
}
