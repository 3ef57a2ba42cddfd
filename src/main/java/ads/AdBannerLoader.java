package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.model.AdInfoData;

import app.ads.HideLayoutListener;

/**
 * The app's banner/native ad helper. The native slot (framSmall in rlBanner) is filled by the static
 * loadBanner(..., int) (mode 0: the big native of the exit screen, else the small one); the banner slot
 * (admobBanner in cardBAnner) by getInstance().loadBanner(..., boolean). With ads off or no unit id the
 * container is hidden; a failed load makes it invisible. preload(Activity) loads the intro's native ad.
 */
public final class AdBannerLoader {
    public static AdBannerLoader instance;
    /** The intro's preloaded native ad has loaded. */
    public static boolean loaded;
    private static AdView preloaded;

    public final int kind;
    public final boolean large;

    public AdBannerLoader(int kind, boolean large) {
        this.kind = kind;
        this.large = large;
    }

    public static AdBannerLoader getInstance() {
        if (instance == null) {
            instance = new AdBannerLoader(14, false);
        }
        return instance;
    }

    public static void loadBanner(Activity activity, FrameLayout frame, RelativeLayout container, int mode) {
        AdInfoData info = SpeechToTextApp.loadAdInfo();
        String unitId = info == null ? null : mode == 0 ? info.getBignative() : info.getAdmobnative();
        if (!adsOn(info, unitId)) {
            container.setVisibility(View.GONE);
            return;
        }
        if (mode != 0 && loaded && preloaded != null) {
            frame.removeAllViews();
            frame.addView(preloaded);
            preloaded = null;
            loaded = false;
            return;
        }
        AdView ad = newAd(activity, unitId, mode == 0 ? AdSize.MEDIUM_RECTANGLE : AdSize.LARGE_BANNER);
        ad.setAdListener(new HideLayoutListener(container));
        frame.removeAllViews();
        frame.addView(ad);
        ad.loadAd(new AdRequest.Builder().build());
    }

    public void loadBanner(Activity activity, FrameLayout frame, RelativeLayout container, boolean large) {
        AdInfoData info = SpeechToTextApp.loadAdInfo();
        String unitId = info == null ? null : info.getAdmobbanner();
        if (!adsOn(info, unitId)) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView ad = newAd(activity, unitId, large ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        ad.setAdListener(new HideLayoutListener(container));
        frame.removeAllViews();
        frame.addView(ad);
        ad.loadAd(new AdRequest.Builder().build());
    }

    /** Loads the intro's small native ad ahead, for its loadBanner(..., 1) to show. */
    public static void preload(Activity activity) {
        AdInfoData info = SpeechToTextApp.loadAdInfo();
        String unitId = info == null ? null : info.getAdmobnative();
        if (!adsOn(info, unitId)) {
            return;
        }
        AdView ad = newAd(activity.getApplicationContext(), unitId, AdSize.LARGE_BANNER);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
            }
        });
        preloaded = ad;
        ad.loadAd(new AdRequest.Builder().build());
    }

    private static boolean adsOn(AdInfoData info, String unitId) {
        return info != null && fd.AdStatus.isEnabled(info.getAdstatus()) && !TextUtils.isEmpty(unitId);
    }

    private static AdView newAd(android.content.Context context, String unitId, AdSize size) {
        AdView ad = new AdView(context);
        ad.setAdUnitId(unitId);
        ad.setAdSize(size);
        return ad;
    }
}
