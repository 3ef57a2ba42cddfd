// Stand-in for appcompat's AppCompatDelegateImpl as its panel menu callback uses it: the panels, whether there is
// an action bar, the window, whether it is destroyed, callOnPanelClosed and closePanel.
package androidx.appcompat.app;

import android.view.Window;

import app.menu.MenuModel;

public final class PanelMenuDelegate {
    public PanelFeatureState[] panels;
    public boolean hasActionBar;
    public final Window window;
    public boolean isDestroyed;

    public PanelMenuDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback that the panel's menu closed. */
    public void callOnPanelClosed(int featureId, PanelFeatureState panel, MenuModel menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        Window.Callback callback = window.getCallback();
        if (!isDestroyed && callback != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /** Closes the panel, telling the window callback when it was open. */
    public void closePanel(PanelFeatureState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
