/*
 * Builds a tabbed sports screen on top of MediaPlayerActivity. A ViewPager holds one competitions
 * page followed by seven day pages starting today, and each tab is labelled from a parallel title
 * list. Every page fragment gets a copy of the launch extras plus an ID that picks its page. The
 * inherited player controls are bound here, and back presses and the up button lead to the exit
 * ad.
 */
package app.telrivex.ui.sport;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.SportsPagerAdapter;
import androidx.CompetitionsFragment;
import androidx.fragment.app.Fragment;
import androidx.DayMatchesFragment;
import androidx.viewpager.widget.ViewPager;
import androidx.MediaPlayerActivity;
import androidx.ExitAdHelper;

import app.telrivex.R;

import com.google.android.material.tabs.TabLayout;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class SportsActivity extends MediaPlayerActivity {

    public ExitAdHelper exitAd;

    // page -1 lists the competitions, the other pages are days of the week
    public final Fragment createPageFragment(int day) {
        Fragment fragment;
        if (day == -1) {
            fragment = new CompetitionsFragment();
        } else {
            fragment = new DayMatchesFragment();
        }
        // The activity intent is copied before putExtra, so ID goes only into the fragment's
        // arguments and the launch intent is left unchanged.
        fragment.setArguments(new Intent(getIntent()).putExtra("ID", day).getExtras());
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // default back handling first, then the exit ad
        super.onBackPressed();
        exitAd.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Repeats the toolbar title style and action bar setup from onCreate, so both still match
        // after a configuration change.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        toolbar.requestLayout();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        toolbar.requestLayout();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        exitAd = new ExitAdHelper(this);
        // imageView, progressBar and statusText are not declared in this class, so they are
        // MediaPlayerActivity fields that this screen fills.
        imageView = findViewById(R.id.player_bt);
        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.player_txt2);
        ViewPager viewPager = findViewById(R.id.pager);
        SportsPagerAdapter adapter = new SportsPagerAdapter(getSupportFragmentManager());
        // -1 selects the competitions page, which is added first.
        Fragment fragment = createPageFragment(-1);
        String tabLabel = getString(R.string.action_competition);
        // fragments and titles are parallel lists, so each fragment and its label must be added in the same
        // order.
        adapter.fragments.add(fragment);
        adapter.titles.add(tabLabel);
        // DAY_OF_WEEK runs 1 to 7 and matches the indices of getWeekdays(). Today's tab uses its
        // own label, but weekday still advances, so for a Friday (6) the next tabs read Saturday
        // (7), Sunday (1), Monday.
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Seven day pages plus the competitions page give eight tabs; day 0 is today and day 6 is
        // six days ahead.
        for (int day = 0; day < 7; day++) {
            Fragment dayFragment = createPageFragment(day);
            String dayLabel = day == 0 ? getString(R.string.string_today) : new DateFormatSymbols(Locale.getDefault()).getWeekdays()[weekday];
            adapter.fragments.add(dayFragment);
            adapter.titles.add(dayLabel);
            // Past Saturday (7) the index wraps to Sunday (1).
            weekday = weekday + 1 > Calendar.SATURDAY ? Calendar.SUNDAY : weekday + 1;
        }
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets all eight tabs keep their width instead of being squeezed to fit
        // the screen.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home is handled here; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The refresh item in the search menu is made visible for this screen.
        menu.findItem(R.id.action_refresh).setVisible(true);
        super.onCreateOptionsMenu(menu);
        return true;
    }

}
