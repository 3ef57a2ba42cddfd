// Stand-in for the Mobile Ads SDK's internal request data of an AdRequest (R8 name g5.w1_2, zzeh): the request it came from.
package g5;

import com.google.android.gms.ads.AdRequest;

public final class w1_2 {
    public final AdRequest request;

    public w1_2(AdRequest request) {
        this.request = request;
    }
}
