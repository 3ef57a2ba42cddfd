/*
 * Keeps the per-call state of ListRunner.runAll in its fields across suspensions. Each resume
 * stores the value in result, sets the sign bit of label and re-enters runAll with null items and
 * api.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runner.ListRunner

class ListIteratorContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var cleanUpFailure: Serializable? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return ListRunner.runAll(null, null, this)
    }
}
