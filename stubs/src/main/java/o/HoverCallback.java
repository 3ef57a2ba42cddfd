// Stand-in for appcompat's CascadingMenuPopup hover callback: the popup it belongs to.
package o;

public class HoverCallback {
    public final Object popup;

    public HoverCallback(Object popup) {
        this.popup = popup;
    }
}
