package common;

/**
 * "The ad is done (shown and closed, failed or skipped): go on". The one continuation that the ad
 * managers run once after an interstitial or splash ad.
 */
public interface AdDoneListener {
    void onResult();
}
