package app.adapters;

import androidx.fragment.app.p0;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.v_2;

import java.util.ArrayList;

public final class TabAdapter extends t0_2 {
    public final ArrayList titles = new ArrayList();
    public final ArrayList fragments = new ArrayList();

    /**
     * The manager is passed straight to the superclass; this adapter keeps no reference of its
     * own.
     */
    public TabAdapter(p0 fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Appends to both lists together so a title always sits at the same index as its fragment.
     */
    public final void addFragment(v_2 fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
