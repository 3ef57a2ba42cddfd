// Stand-in for appcompat's CascadingMenuPopup hover callback (R8 name o.HoverCallback): C = the popup it belongs to.
package o;

public class HoverCallback {
    public final Object C;

    public HoverCallback(Object popup) {
        this.C = popup;
    }
}
