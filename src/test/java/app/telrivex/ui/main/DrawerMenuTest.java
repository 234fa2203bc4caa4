/*
 * Launches the app from its launcher intent through the splash screen to the main screen, then
 * selects each drawer item through the NavigationView menu and checks the activity intent it
 * records. Screen items must name their activity class, link items must be ACTION_VIEW intents
 * with the expected URI, share must be a chooser, and settings must only show a toast. select also
 * checks that every item closes the drawer. The last part registers a browser resolution and turns
 * on activity checking, so a page link without its app falls back to the web page.
 */
package app.telrivex.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.telrivex.R;
import app.telrivex.Screens;
import app.telrivex.ui.alarm.AlarmActivity;
import app.telrivex.ui.favorite.FavoriteActivity;
import app.telrivex.ui.news.NewsActivity;
import app.telrivex.ui.recents.RecentsActivity;
import app.telrivex.ui.score.ScoreActivity;
import app.telrivex.ui.sleep.SleepActivity;
import app.telrivex.ui.splash.SplashActivity;
import app.telrivex.ui.sport.SportsActivity;
import app.telrivex.ui.statistics.StatisticsActivity;

/** The drawer of the main screen, as the app starts it: each item opens its screen or fires its intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DrawerMenuTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set once the main screen is reached, and used by select for every item.
     */
    private MainActivity main;

    @Test
    public void eachItemOpensItsScreenOrItsLinkAndClosesTheDrawer() throws Exception {
        // The package manager's launch intent, so the splash starts the way a launcher would start
        // it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Screens.waitFor(splash::isFinishing, 10000);
        // Must come before main is created, because main binds the playback service.
        Screens.playerService();
        main = Screens.follow(splash, MainActivity.class);
        main.drawer.openDrawer(GravityCompat.START);
        // One second of looper time lets the opening slide finish before the window is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.draw(main, "drawer");
        // Nine screen items, thirteen links, share and settings make up the 24 items checked
        // below.
        assertEquals(24, ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().size());

        // Paired by index with the classes below; each item must start exactly that activity
        // class.
        int[] screenItems = {R.id.action_all, R.id.action_favorite, R.id.action_recents, R.id.action_news,
                R.id.action_score, R.id.action_sports, R.id.action_statistics, R.id.action_alarm, R.id.action_sleep};
        Class<?>[] screens = {MainActivity.class, FavoriteActivity.class, RecentsActivity.class, NewsActivity.class,
                ScoreActivity.class, SportsActivity.class, StatisticsActivity.class, AlarmActivity.class,
                SleepActivity.class};
        for (int i = 0; i < screens.length; i++)
            assertEquals(screens[i].getName(), select(screenItems[i]).getComponent().getClassName());
        // Selecting all radios must not stack a second main screen: NEW_TASK with CLEAR_TOP clears
        // anything above the existing one.
        assertEquals("all radios comes back to the one main screen",
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, select(R.id.action_all).getFlags());

        // The store link is the google string followed by the package name; rate and share both
        // use it.
        String store = context.getString(R.string.google) + context.getPackageName();
        // Each pair is an item and its expected URI, given either as a string resource id or as a
        // literal built here.
        Object[][] links = {{R.id.action_add, R.string.addradio}, {R.id.action_announcer, R.string.addadvertising},
                {R.id.action_contact, R.string.contact}, {R.id.action_live, R.string.addlive},
                {R.id.action_partner, R.string.site}, {R.id.action_site, R.string.site},
                {R.id.action_terms, R.string.terms}, {R.id.action_group2, R.string.whatsapp_group},
                {R.id.action_whatsapp, "https://api.whatsapp.com/send?phone=15550100"},
                {R.id.action_support, "https://api.whatsapp.com/send?phone=15550100"},
                {R.id.action_facebook, "fb://page/" + context.getString(R.string.facebook_id)},
                {R.id.action_group, "fb://group/" + context.getString(R.string.facebook_id2)},
                {R.id.action_rate, store}};
        for (Object[] link : links) {
            Intent view = select((Integer) link[0]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            Object uri = link[1];
            // An Integer is a resource id and is resolved to its text before comparing with the
            // intent's data.
            assertEquals(uri instanceof Integer ? context.getString((Integer) uri) : uri, view.getDataString());
        }

        Intent chooser = select(R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The share text travels in the intent wrapped inside the chooser.
        assertEquals(store, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // Settings records no activity start; its only effect is the toast checked next.
        assertNull("settings only tells", select(R.id.action_settings));
        assertEquals(context.getString(R.string.test), ShadowToast.getTextOfLatestToast());

        // without the Facebook app, the page opens in the browser
        String page = context.getString(R.string.facebook);
        // Only ACTION_VIEW of the page URL gets a resolver, so the app URI of the facebook item
        // resolves to nothing.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // checkActivities makes a start fail when no activity resolves the intent, which drives
        // the item onto its page fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(page, select(R.id.action_facebook).getDataString());
    }

    private Intent select(int item) {
        // Reopened without animation before each item, since the previous selection closed it.
        main.drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = main.findViewById(R.id.nav_view);
        // performIdentifierAction returns true only when the item was handled.
        assertTrue(navigation.getMenu().performIdentifierAction(item, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawer.computeScroll(); // the next frame ends the closing slide
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("the item closes the drawer", main.drawer.isDrawerOpen(GravityCompat.START));
        // Null when the item started no activity, as for settings.
        return shadowOf(main).getNextStartedActivity();
    }
}
