// Stand-in for appcompat's CascadingMenuPopup: shouldCloseImmediately = close the popup at once.
package o;

public class CascadingMenuPopup {
    public boolean shouldCloseImmediately;
}
