// Stand-in for kotlinx.coroutines helpers R8 merged into id.w_2: e = JobSupport's "completing, waiting for children"
// marker, s(state) = unboxState (this stand-in keeps no boxed states, so a state is its own value), l(scope) =
// CoroutineScope.isActive, u(context, block, continuation) = withContext.
package id;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class w_2 {
    public static final Object e = new Object();

    private w_2() {
    }

    public static Object s(Object state) {
        return state;
    }

    public static boolean l(Object scope) {
        return CoroutineScopeKt.isActive((CoroutineScope) scope);
    }

    /** The continuation is typed Object so Kotlin callers pass their own state machine explicitly. */
    public static Object u(CoroutineContext context, Object block, Object continuation) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }
}
