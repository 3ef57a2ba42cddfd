// Stand-in for the Mobile Ads SDK's cached signals: the signals and when they expire.
package q5;

public class CachedSignals {
    public final String signals;
    public final long expiresAt;

    public CachedSignals(String signals, long expiresAt) {
        this.signals = signals;
        this.expiresAt = expiresAt;
    }
}
