// Stand-in for DataStore's DataMigrationInitializer.runMigrations: runs each migration step (a suspend function
// of the initializer API) in order; a step that suspends suspends the run. A resume (no list) has nothing left.
package runner;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import media.flow.StoreApi;

public final class ListRunner {
    private ListRunner() {
    }

    public static Object runAll(List<?> steps, StoreApi api, Continuation<Object> continuation) {
        if (steps != null) {
            for (Object step : steps) {
                Object result = ((Function2<Object, Object, Object>) step).invoke(api, continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
