/*
 * Supplies a pager with fragments and their tab titles, kept in two parallel lists.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabAdapter extends FragmentPagerAdapter {
    public final ArrayList titles = new ArrayList();
    public final ArrayList fragments = new ArrayList();

    public TabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Adding both in one call keeps each title at the same index as its fragment; getCount counts
     * only fragments, so getPageTitle relies on that alignment.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }
}
