// Stand-in for kotlinx.coroutines' ScopeCoroutine (R8 name od.ScopeCoroutine) as startUndispatchedOrReturn drives it: a
// continuation whose G(proposed) = makeCompletingOnce: the first completion becomes the final state and is
// returned; completing twice is an error. A later resume completes it the same way.
package od;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class ScopeCoroutine implements Continuation<Object> {
    private Object state;
    private boolean completed;

    public synchronized Object G(Object proposedUpdate) {
        if (completed) {
            throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposedUpdate);
        }
        completed = true;
        state = proposedUpdate;
        return state;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        G(result);
    }
}
