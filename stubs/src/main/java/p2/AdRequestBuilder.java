// Stand-in for a Mobile Ads SDK class of several kinds in one: kind 2 = AdRequest.Builder (addNetworkExtras(extras)
// adds network extras); as a completion or job holder, target = what it holds.
package p2;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public class AdRequestBuilder extends AdRequest.Builder {
    public final int kind;
    public Object target;
    public final Bundle extras = new Bundle();

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }

    public AdRequestBuilder addNetworkExtras(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}
