// Stand-in for play-services-base's LifecycleCallback: onCreate(saved), onStart, onResume and onStop each do
// nothing unless a subclass overrides them.
package d6;

import android.os.Bundle;

public class LifecycleCallback {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }
}
