// Stand-in for appcompat's MenuPresenter.Callback (onCloseMenu / onOpenSubMenu).
package app.menu;

public interface MenuCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
