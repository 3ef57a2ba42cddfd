// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState (R8 name c0_2): the panel's feature id (a),
// its menu (h) and whether it is open.
package androidx.appcompat.app;

import app.menu.MenuModel;

public final class c0_2 {
    public final int a;
    public MenuModel h;
    public boolean isOpen;

    public c0_2(int featureId) {
        this.a = featureId;
    }
}
