// Stand-in for appcompat's MenuBuilder as the panel menu callback uses it: a menu and its root menu.
package app.menu;

import android.view.Menu;

public interface MenuModel extends Menu {
    MenuModel rootMenu();
}
