// Stand-in for the Mobile Ads SDK's internal request data of an AdRequest (zzeh): the request it came from.
package g5;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestData {
    public final AdRequest request;

    public AdRequestData(AdRequest request) {
        this.request = request;
    }
}
