/*
 * Serves pages from two lists that callers fill. getItem and getCount read fragments, and
 * getPageTitle reads titles at the same index.
 */
package androidx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The sports hub's pages: fragments and their tab titles, in the same order.
 */
public final class SportsPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Must hold one title per fragment. If it is shorter, getPageTitle throws
     * IndexOutOfBoundsException for the later pages.
     */
    public final List<String> titles = new ArrayList<>();

    public SportsPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from fragments, so extra titles are never shown.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
