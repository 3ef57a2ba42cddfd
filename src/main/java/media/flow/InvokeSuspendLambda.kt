/*
 * Runs transform once on input as a suspendable step and returns transform's value. label is 0 on
 * the first run and 1 on a resume. create copies transform and input into a fresh instance for
 * each invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Calls transform with input and this continuation, and returns its result. The CoroutineScope
 * passed to invoke is not kept.
 */
class InvokeSuspendLambda(
    @JvmField val transform: Function2<Any?, Any?, Any?>,
    @JvmField val input: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InvokeSuspendLambda(transform, input, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as InvokeSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before calling transform, so a resume after it suspended takes branch 1.
                // Example: if transform returns 5 at once, 5 is returned here. If it suspends and
                // is later resumed with 5, branch 1 returns 5.
                label = 1
                val value = transform.invoke(input, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return value
            }
            1 -> {
                result.throwOnFailure()
                return result.value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
