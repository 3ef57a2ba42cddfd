// Stand-in for kotlinx.coroutines' ScopeCoroutine as startUndispatchedOrReturn drives it: a continuation whose
// makeCompletingOnce(proposed) makes the first completion the final state and returns it; completing twice is an error.
// A later resume completes it the same way.
package od;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class ScopeCoroutine implements Continuation<Object> {
    private Object state;
    private boolean completed;

    public synchronized Object makeCompletingOnce(Object proposedUpdate) {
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
        makeCompletingOnce(result);
    }
}
