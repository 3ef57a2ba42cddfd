// Stand-in for appcompat's MenuItemImpl (R8 name o.MenuItemImpl): a menu item.
package o;

public interface MenuItemImpl extends android.view.MenuItem {
}
