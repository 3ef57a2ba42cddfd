// Stand-in for the Mobile Ads SDK's cached signals (R8 name q5.CachedSignals): a = the signals, c = when they expire.
package q5;

public class CachedSignals {
    public final String a;
    public final long c;

    public CachedSignals(String signals, long expiresAt) {
        this.a = signals;
        this.c = expiresAt;
    }
}
