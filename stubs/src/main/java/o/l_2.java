// Stand-in for appcompat's MenuBuilder (R8 name o.l_2): the real MenuBuilder; c(all) = close, q = performItemAction.
package o;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class l_2 extends MenuBuilder {
    public l_2(Context context) {
        super(context);
    }

    public void c(boolean closeAllMenus) {
        close(closeAllMenus);
    }

    public boolean q(MenuItem item, Object presenter, int flags) {
        return performItemAction(item, (MenuPresenter) presenter, flags);
    }
}
