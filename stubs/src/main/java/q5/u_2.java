// Stand-in for the Mobile Ads SDK's cached signals (R8 name q5.u_2): a = the signals, c = when they expire.
package q5;

public class u_2 {
    public final String a;
    public final long c;

    public u_2(String signals, long expiresAt) {
        this.a = signals;
        this.c = expiresAt;
    }
}
