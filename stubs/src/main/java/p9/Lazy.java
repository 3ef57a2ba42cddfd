// Stand-in for Firebase's Lazy: get() makes the value once, on first use.
package p9;

import pa.Provider;

public final class Lazy {
    private final Provider provider;
    private Object value;

    public Lazy(Provider provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
