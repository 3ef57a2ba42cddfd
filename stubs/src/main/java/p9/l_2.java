// Stand-in for Firebase's Lazy (R8 name p9.l_2): get() makes the value once, on first use.
package p9;

import pa.Provider;

public final class l_2 {
    private final Provider provider;
    private Object value;

    public l_2(Provider provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
