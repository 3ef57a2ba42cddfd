@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of one ContentStore.readAndInitOrFail call. Each resume stores the value in
 * SectionCol and re-enters it.
 */
class ReadAndInitOrFailContinuation(
    @JvmField val store: ContentStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var source: ContentStore? = null

    @JvmField
    var SectionCol: Any? = null

    @JvmField
    var sig: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        SectionCol = result.value
        sig = sig or Int.MIN_VALUE
        return store.readAndInitOrFail(this)
    }
}
