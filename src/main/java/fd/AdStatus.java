package fd;

/**
 * The "ads enabled" test on the remote-config ad status (AdInfoData.adstatus): "1" means on,
 * as MainActivity tests it.
 */
public final class AdStatus {
    private AdStatus() {
    }

    public static boolean isEnabled(String adstatus) {
        return "1".equals(adstatus);
    }
}
