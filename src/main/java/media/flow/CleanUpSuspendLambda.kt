/*
 * Wraps one DataMigration's cleanUp as a suspend function with no arguments. MigrateSuspendLambda
 * queues it in its cleanup list once that migration's shouldMigrate answers true. invoke takes
 * only the continuation, builds a fresh arity-1 instance through create and runs it from label 0.
 * Branch 1 is reached only by resuming after cleanUp suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The cleanup of one migration that ran. create always builds an arity-1 instance, whatever arity
 * this one was given.
 */
class CleanUpSuspendLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    @JvmField val migration: DataMigration<Any?>
) : SuspendLambda(arity, completion), Function1<Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return CleanUpSuspendLambda(1, completion as Continuation<Any?>, migration)
    }

    override fun invoke(p1: Any?): Any? {
        // The new instance starts at label 0, and this one is left unchanged.
        val lambda = create(p1 as Continuation<*>) as CleanUpSuspendLambda
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                // label moves to 1 before the call, so a resume after it suspended takes branch 1.
                label = 1
                if (suspend { migration.cleanUp() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                // A cleanUp that failed while suspended rethrows here. Otherwise its result is
                // dropped and Unit is returned.
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
