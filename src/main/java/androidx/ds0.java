package androidx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The sports hub's pages: a_6 holds the fragments and b their tab titles, in the same order.
 */
public final class ds0 extends FragmentPagerAdapter {
    public final List<Fragment> a_6 = new ArrayList<>();
    public final List<String> b = new ArrayList<>();

    public ds0(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return a_6.get(position);
    }

    @Override
    public int getCount() {
        return a_6.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return b.get(position);
    }
}
