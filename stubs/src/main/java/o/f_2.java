// Stand-in for appcompat's CascadingMenuPopup (R8 name o.f_2): b0 = close the popup at once (mShouldCloseImmediately).
package o;

public class f_2 {
    public boolean b0;
}
