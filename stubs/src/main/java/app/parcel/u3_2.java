// Stand-in for play-services-measurement's sGTM destination backoff (R8 name u3_2): b = failures after the first,
// c = next retry time; a() = now + the retry interval (u_2.x) doubled per failure, capped at u_2.y.
package app.parcel;

public final class u3_2 {
    private final v3 manager;
    public int b;
    public long c;

    public u3_2(v3 manager) {
        this.manager = manager;
        this.c = a();
    }

    public long a() {
        long base = ((Long) u_2.x.a(null)).longValue();
        long max = ((Long) u_2.y.a(null)).longValue();
        long delay = Math.min(base * (1L << Math.min(b, 30)), max);
        return manager.c().millis() + delay;
    }
}
