// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: its menu.
package o;

import androidx.appcompat.view.menu.MenuBuilder;

public class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
