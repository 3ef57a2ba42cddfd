// Stand-in for the Mobile Ads SDK's offline-ping logger (R8 name k5.h_2): b(message) logs.
package k5;

import android.util.Log;

public class h_2 {
    public void b(String message) {
        Log.i("Ads", message);
    }
}
