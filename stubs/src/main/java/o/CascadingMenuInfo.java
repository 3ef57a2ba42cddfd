// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (R8 name o.CascadingMenuInfo): b = its menu.
package o;

public class CascadingMenuInfo {
    public final l_2 b;

    public CascadingMenuInfo(l_2 menu) {
        this.b = menu;
    }
}
