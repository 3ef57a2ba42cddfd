// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (R8 name o.e_2): b = its menu.
package o;

public class e_2 {
    public final l_2 b;

    public e_2(l_2 menu) {
        this.b = menu;
    }
}
