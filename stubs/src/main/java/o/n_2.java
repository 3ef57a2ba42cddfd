// Stand-in for appcompat's MenuItemImpl (R8 name o.n_2): a menu item.
package o;

public interface n_2 extends android.view.MenuItem {
}
