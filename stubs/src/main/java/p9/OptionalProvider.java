// Stand-in for Firebase's OptionalProvider: EMPTY until provide() sets the delegate, with the handler waiting for it.
package p9;

import pa.DeferredHandler;

public final class OptionalProvider {
    public static final Object EMPTY = new Object();

    public Object delegate = EMPTY;
    public DeferredHandler pendingHandler;

    public OptionalProvider(DeferredHandler pendingHandler) {
        this.pendingHandler = pendingHandler;
    }
}
