package app.navigation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.parcel.AdHolder;

/** How deep the shown screen's fragment back stack is (0 at its bottom). */
public final class ScreenStack {
    public static int depth() {
        Activity activity = AdHolder.currentActivity;
        if (activity instanceof FragmentActivity) {
            return ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount();
        }
        return 0;
    }
}
