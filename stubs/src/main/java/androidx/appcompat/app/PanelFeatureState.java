// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState: the panel's feature id, its menu and whether it
// is open.
package androidx.appcompat.app;

import app.menu.MenuModel;

public final class PanelFeatureState {
    public final int featureId;
    public MenuModel menu;
    public boolean isOpen;

    public PanelFeatureState(int featureId) {
        this.featureId = featureId;
    }
}
