// Stand-in for kotlinx.coroutines helpers kept in one class: COMPLETING_WAITING_CHILDREN = JobSupport's "completing,
// waiting for children" marker, unboxState(state) (this stand-in keeps no boxed states, so a state is its own value),
// isActive(scope) = CoroutineScope.isActive, withContext(context, block, continuation).
package id;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineSupport {
    public static final Object COMPLETING_WAITING_CHILDREN = new Object();

    private CoroutineSupport() {
    }

    public static Object unboxState(Object state) {
        return state;
    }

    public static boolean isActive(Object scope) {
        return CoroutineScopeKt.isActive((CoroutineScope) scope);
    }

    /** The continuation is typed Object so Kotlin callers pass their own state machine explicitly. */
    public static Object withContext(CoroutineContext context, Object block, Object continuation) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }
}
