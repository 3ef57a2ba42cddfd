// Stand-in for play-services-base's LifecycleCallback (R8 name d6.LifecycleCallback): c = onCreate(saved), f = onStart,
// d = onResume, g = onStop; each does nothing unless a subclass overrides it.
package d6;

import android.os.Bundle;

public class LifecycleCallback {
    public void c(Bundle savedInstanceState) {
    }

    public void f() {
    }

    public void d() {
    }

    public void g() {
    }
}
