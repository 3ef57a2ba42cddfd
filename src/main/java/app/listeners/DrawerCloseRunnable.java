/*
 * Closes the start-edge navigation drawer of the given MainActivity. The switch has seven
 * branches, modes 0 to 5 plus default, and each is an identical copy of one try block. A change
 * made to one branch has to be repeated in all seven, or modes will start to behave differently.
 */
package app.listeners;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvalix.speechtotextforwa.activities.MainActivity;

/**
 * Every mode runs the same steps, so the mode value does not change behaviour. If the activity has
 * no drawer layout yet, the run ends quietly.
 */
public final class DrawerCloseRunnable implements Runnable {
    /**
     * Any int is accepted. Values outside 0 to 5, such as 6 or -1, fall to the default branch.
     */
    public final int mode;
    /**
     * The drawer field is read when the runnable runs, not when it is built, so a layout assigned
     * after construction is still found.
     */
    public final MainActivity activity;

    public DrawerCloseRunnable(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0: {
                // Any exception thrown while reaching the drawer is swallowed, so this runnable
                // never fails the thread that posts it.
                try {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout != null) {
                        // Nothing else happens after closeDrawer returns. Each case ends the run, with or
                        // without a layout.
                        drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Same steps as mode 0.
            case 1: {
                try {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Same steps as mode 0.
            case 2: {
                try {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Same steps as mode 0.
            case 3: {
                try {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Same steps as mode 0.
            case 4: {
                try {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Same steps as mode 0.
            case 5: {
                try {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Covers every mode not listed above, with the same steps as mode 0.
            default: {
                try {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
    }
}
