// Stand-in for appcompat's AppCompatDelegateImpl (R8 name PanelMenuDelegate) as its panel menu callback uses it: the panels
// (n0), whether there is an action bar (h0), the window (N), whether it is destroyed (s0), callOnPanelClosed (o)
// and closePanel (q).
package androidx.appcompat.app;

import android.view.Window;

import app.menu.MenuModel;

public final class PanelMenuDelegate {
    public PanelFeatureState[] n0;
    public boolean h0;
    public final Window N;
    public boolean s0;

    public PanelMenuDelegate(Window window) {
        this.N = window;
    }

    /** Tells the window callback that the panel's menu closed. */
    public void o(int featureId, PanelFeatureState panel, MenuModel menu) {
        if (menu == null && panel != null) {
            menu = panel.h;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        Window.Callback callback = N.getCallback();
        if (!s0 && callback != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /** Closes the panel, telling the window callback when it was open. */
    public void q(PanelFeatureState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            o(panel.a, panel, null);
        }
        panel.isOpen = false;
    }
}
