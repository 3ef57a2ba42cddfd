// Stand-in for an R8-merged Mobile Ads SDK class (R8 name p2.j_2): kind 2 = AdRequest.Builder (a(extras) adds
// network extras); as a completion or job holder, D = what it holds.
package p2;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public class j_2 extends AdRequest.Builder {
    public final int kind;
    public Object D;
    public final Bundle extras = new Bundle();

    public j_2(int kind) {
        this.kind = kind;
    }

    public j_2 a(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}
