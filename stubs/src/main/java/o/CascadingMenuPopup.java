// Stand-in for appcompat's CascadingMenuPopup (R8 name o.CascadingMenuPopup): b0 = close the popup at once (mShouldCloseImmediately).
package o;

public class CascadingMenuPopup {
    public boolean b0;
}
