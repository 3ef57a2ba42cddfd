// Stand-in for appcompat's CascadingMenuPopup hover callback (R8 name o.d_2): C = the popup it belongs to.
package o;

public class d_2 {
    public final Object C;

    public d_2(Object popup) {
        this.C = popup;
    }
}
