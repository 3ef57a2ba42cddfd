@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Each resume stores the value in result and sets the sign bit of label. It then re-enters
 * ContentStore.transformAndWrite with null first arguments.
 */
class TransformAndWriteContinuation(
    @JvmField val store: ContentStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var source: ContentStore? = null

    @JvmField
    var current: Any? = null

    @JvmField
    var newData: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return store.transformAndWrite(null, null, this)
    }
}
