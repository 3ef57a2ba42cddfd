/*
 * Hands items, the StoreApi received as invoke's first argument and itself as continuation to
 * ListRunner.runAll. label moves to 1 before that call, so a resume after runAll suspended enters
 * branch 1. That branch only rethrows a failure, and both paths return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import runner.ListRunner

class ForEachSuspendLambda(
    @JvmField val items: List<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * invoke casts its first argument to StoreApi before create stores it here, so an argument of
     * any other type fails at once.
     */
    @JvmField
    var api: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ForEachSuspendLambda(items, completion as Continuation<Any?>)
        lambda.api = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as StoreApi, p2 as Continuation<*>) as ForEachSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val storeApi = api as StoreApi
                label = 1
                if (ListRunner.runAll(items, storeApi, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
