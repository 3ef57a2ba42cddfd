// Stand-in for an R8-merged Mobile Ads SDK class (R8 name p2.AdRequestBuilder): kind 2 = AdRequest.Builder (a(extras) adds
// network extras); as a completion or job holder, D = what it holds.
package p2;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public class AdRequestBuilder extends AdRequest.Builder {
    public final int kind;
    public Object D;
    public final Bundle extras = new Bundle();

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }

    public AdRequestBuilder a(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}
