// Stand-in for Firebase's OptionalProvider: EMPTY until provide() sets the delegate, with the handler waiting for it.
package p9;

import pa.Deferred;

public final class ProxyHolder {
    public static final Object EMPTY = new Object();

    public Object delegate = EMPTY;
    public Deferred pendingHandler;

    public ProxyHolder(Deferred pendingHandler) {
        this.pendingHandler = pendingHandler;
    }
}
