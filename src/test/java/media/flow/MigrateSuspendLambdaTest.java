/*
 * Drives MigrateSuspendLambda by hand through Kotlin's continuation protocol, with no coroutine
 * runtime, over three fake DataMigrations. Each fake records its shouldMigrate and cleanUp calls
 * in seen and appends its suffix to the data in migrate. A fake can also suspend in shouldMigrate
 * by saving its continuation in paused. completion records the walk's final result, so seen gives
 * the full order of events.
 */
package media.flow;

import static org.junit.Assert.assertEquals;

import androidx.datastore.core.DataMigration;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** DataStore's migration walk: each migration is asked in turn, run when it wants to, and its cleanup kept. */
public class MigrateSuspendLambdaTest {
    private final List<Object> seen = new ArrayList<>();
    private Continuation<Object> paused;

    private final Continuation<Object> completion = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            seen.add("done " + result);
        }
    };

    private DataMigration<Object> migration(String suffix, boolean wanted, boolean suspends) {
        return new DataMigration<Object>() {
            @Override
            public Object shouldMigrate(Object data, Continuation<? super Boolean> continuation) {
                seen.add("ask " + suffix);
                if (suspends) {
                    // The double cast is needed because Continuation<? super Boolean> cannot be
                    // cast straight to Continuation<Object>.
                    paused = (Continuation<Object>) (Continuation<?>) continuation;
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return wanted;
            }

            @Override
            public Object migrate(Object data, Continuation<? super Object> continuation) {
                return data + suffix;
            }

            @Override
            public Object cleanUp(Continuation<? super Unit> continuation) {
                seen.add("clean " + suffix);
                return Unit.INSTANCE;
            }
        };
    }

    @Test
    public void wantedMigrationsRunInTurnAcrossASuspensionAndLeaveTheirCleanups() {
        ArrayList<Object> cleanUps = new ArrayList<>();
        MigrateSuspendLambda walk = new MigrateSuspendLambda(Arrays.asList(
                migration("-a", true, false), migration("-b", false, false), migration("-c", true, true)), cleanUps, null);

        // "-a" and "-b" answer at once, so the walk suspends only at "-c" and returns the marker.
        assertEquals(IntrinsicsKt.getCOROUTINE_SUSPENDED(), walk.invoke("data", completion));
        // Answering true makes "-c" wanted; the walk then resumes, migrates and resumes completion
        // with "data-a-c".
        paused.resumeWith(true);
        ((Function1<Object, Object>) cleanUps.get(1)).invoke(completion);

        // "-b" was not wanted, so it was not migrated and left no cleanup: two entries, one from
        // "-a" and one from "-c".
        assertEquals(2, cleanUps.size());
        assertEquals(Arrays.asList("ask -a", "ask -b", "ask -c", "done data-a-c", "clean -c"), seen);
    }
}
