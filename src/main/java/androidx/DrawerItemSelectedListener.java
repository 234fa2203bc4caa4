/*
 * Routes taps on navigation drawer items to screens and outside actions. The drawer's context is
 * taken as the MainActivity. Each menu id then does one of these things: starts one of the app's
 * activities, opens a string-resource link, store page or share sheet through the Intents helpers,
 * or shows a toast. After any id, matched or not, the start-side drawer is closed and the tap is
 * reported handled. Only a null context skips this and returns false.
 */
package androidx;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.view.GravityCompat;

import app.telrivex.R;
import app.telrivex.ui.alarm.AlarmActivity;
import app.telrivex.ui.favorite.FavoriteActivity;
import app.telrivex.ui.main.MainActivity;
import app.telrivex.ui.news.NewsActivity;
import app.telrivex.ui.recents.RecentsActivity;
import app.telrivex.ui.score.ScoreActivity;
import app.telrivex.ui.sleep.SleepActivity;
import app.telrivex.ui.sport.SportsActivity;
import app.telrivex.ui.statistics.StatisticsActivity;
import app.telrivex.utils.tasks.Intents;
import app.telrivex.utils.tasks.Intents$Facebook;

import com.google.android.material.navigation.NavigationView;

public class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Drawer whose context supplies the host activity. It is set once in the constructor and read
     * on every tap.
     */
    public final NavigationView navigationView;

    public DrawerItemSelectedListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The cast throws ClassCastException when the drawer sits in any other activity type. The
        // null check below covers only a missing context.
        MainActivity activity = (MainActivity) this.navigationView.getContext();
        boolean handled = true;
        if (activity != null) {
            // The ids are split over five nested switches, and each default drops into the next
            // group. An id matched by none does nothing here but still reaches the drawer close at
            // the end.
            switch (menuItem.getItemId()) {
                case R.id.action_add:
                    Intents.openLink(activity, activity.getString(R.string.addradio));
                    break;
                case R.id.action_alarm:
                    activity.startActivity(new Intent(activity, AlarmActivity.class));
                    break;
                case R.id.action_all:
                    // NEW_TASK with CLEAR_TOP clears every activity above an existing MainActivity
                    // in its task. The main list is returned to instead of being layered on top of
                    // the current screen.
                    activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;
                case R.id.action_announcer:
                    Intents.openLink(activity, activity.getString(R.string.addadvertising));
                    break;
                default:
                    switch (menuItem.getItemId()) {
                        case R.id.action_contact:
                            Intents.openLink(activity, activity.getString(R.string.contact));
                            break;
                        case R.id.action_live:
                            Intents.openLink(activity, activity.getString(R.string.addlive));
                            break;
                        case R.id.action_score:
                            activity.startActivity(new Intent(activity, ScoreActivity.class));
                            break;
                        case R.id.action_whatsapp:
                            // Same call as action_support further down. The group2 entry instead
                            // passes the whatsapp_group string with the value 1.
                            Intents.openWhatsApp(activity, activity.getString(R.string.whatsapp), 2);
                            break;
                        default:
                            switch (menuItem.getItemId()) {
                                case R.id.action_facebook:
                                    // Resource ids are passed here, not resolved strings. PAGE or
                                    // GROUP picks the target kind, and action_group uses the
                                    // second pair of ids.
                                    Intents.openFacebook(activity, R.string.facebook_id, R.string.facebook, Intents$Facebook.PAGE);
                                    break;
                                case R.id.action_favorite:
                                    activity.startActivity(new Intent(activity, FavoriteActivity.class));
                                    break;
                                case R.id.action_group:
                                    Intents.openFacebook(activity, R.string.facebook_id2, R.string.facebook2, Intents$Facebook.GROUP);
                                    break;
                                case R.id.action_group2:
                                    Intents.openWhatsApp(activity, activity.getString(R.string.whatsapp_group), 1);
                                    break;
                                default:
                                    switch (menuItem.getItemId()) {
                                        case R.id.action_news:
                                            activity.startActivity(new Intent(activity, NewsActivity.class));
                                            break;
                                        case R.id.action_partner:
                                            // Opens the same site string as action_site.
                                            Intents.openLink(activity, activity.getString(R.string.site));
                                            break;
                                        case R.id.action_rate:
                                            // The store link is the R.string.google prefix
                                            // followed by the package name, so it follows
                                            // whichever package id is installed.
                                            StringBuilder sb = new StringBuilder();
                                            sb.append(activity.getString(R.string.google));
                                            sb.append(activity.getPackageName());
                                            Intents.openStorePage(activity, sb.toString());
                                            break;
                                        case R.id.action_recents:
                                            activity.startActivity(new Intent(activity, RecentsActivity.class));
                                            break;
                                        default:
                                            switch (menuItem.getItemId()) {
                                                case R.id.action_settings:
                                                    // Shows a short toast of R.string.test instead of
                                                    // opening a settings screen.
                                                    Toast.makeText(activity, activity.getString(R.string.test), Toast.LENGTH_SHORT).show();
                                                    break;
                                                case R.id.action_share:
                                                    // Builds the same prefix-plus-package link as
                                                    // action_rate and hands it to the share helper with
                                                    // the share_via string.
                                                    String string = activity.getString(R.string.share_via);
                                                    StringBuilder sb2 = new StringBuilder();
                                                    sb2.append(activity.getString(R.string.google));
                                                    sb2.append(activity.getPackageName());
                                                    Intents.share(activity, string, sb2.toString());
                                                    break;
                                                case R.id.action_site:
                                                    Intents.openLink(activity, activity.getString(R.string.site));
                                                    break;
                                                case R.id.action_sleep:
                                                    activity.startActivity(new Intent(activity, SleepActivity.class));
                                                    break;
                                                default:
                                                    switch (menuItem.getItemId()) {
                                                        case R.id.action_sports:
                                                            activity.startActivity(new Intent(activity, SportsActivity.class));
                                                            break;
                                                        case R.id.action_statistics:
                                                            activity.startActivity(new Intent(activity, StatisticsActivity.class));
                                                            break;
                                                        case R.id.action_support:
                                                            // Identical to action_whatsapp: the whatsapp string
                                                            // with the value 2.
                                                            Intents.openWhatsApp(activity, activity.getString(R.string.whatsapp), 2);
                                                            break;
                                                        case R.id.action_terms:
                                                            Intents.openLink(activity, activity.getString(R.string.terms));
                                                            break;
                                                    }
                                            }
                                    }
                            }
                    }
            }
            // Runs for every id, unmatched ones included, so the drawer closes after any tap while
            // the activity exists.
            activity.drawer.closeDrawer(GravityCompat.START);
        } else {
            // A null context leaves the drawer open and reports the tap as unhandled.
            handled = false;
        }
        return handled;
    }
}
