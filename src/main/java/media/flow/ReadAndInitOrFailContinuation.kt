@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of one ContentStore.readAndInitOrFail call. Each resume stores the value in
 * result and re-enters it.
 */
class ReadAndInitOrFailContinuation(
    @JvmField val store: ContentStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var source: ContentStore? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return store.readAndInitOrFail(this)
    }
}
