// Stand-in for the Mobile Ads SDK's runtime (zzu) as the ads tasks read it: INSTANCE; apiLevelUtil (adruntime.AdRuntime's)
// and clock.
package f5;

public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();

    public final Object apiLevelUtil = adruntime.AdRuntime.instance.apiLevelUtil;
    public final java.time.Clock clock = java.time.Clock.systemUTC();
}
