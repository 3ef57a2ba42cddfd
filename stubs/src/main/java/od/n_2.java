// Stand-in for kotlinx.coroutines' Dispatchers (R8 name od.n_2): a = Dispatchers.Main.
package od;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class n_2 {
    public static final CoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
