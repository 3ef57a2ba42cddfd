// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState (R8 name PanelFeatureState): the panel's feature id (a),
// its menu (h) and whether it is open.
package androidx.appcompat.app;

import app.menu.MenuModel;

public final class PanelFeatureState {
    public final int a;
    public MenuModel h;
    public boolean isOpen;

    public PanelFeatureState(int featureId) {
        this.a = featureId;
    }
}
