// Stand-in for the Mobile Ads SDK's runtime under its R8 name (f5.j_2, zzu): B = the instance; e = its
// ApiLevelUtil and j = its clock (adruntime.AdRuntime's).
package f5;

public final class j_2 {
    public static final j_2 B = new j_2();

    public final Object e = adruntime.AdRuntime.instance.apiLevelUtil;
    public final java.time.Clock j = java.time.Clock.systemUTC();
}
