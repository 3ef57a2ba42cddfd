package fd;

/**
 * The "ads enabled" test on the remote-config ad status (AdInfoData.adstatus): "1" means on,
 * as MainActivity tests it.
 */
public final class n_2 {
    private n_2() {
    }

    public static boolean r(String adstatus) {
        return "1".equals(adstatus);
    }
}
