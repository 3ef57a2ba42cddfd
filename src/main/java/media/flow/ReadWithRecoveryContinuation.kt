@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of one ContentStore.readWithRecovery call. Each resume stores the value in
 * storeNews and re-enters it.
 */
class ReadWithRecoveryContinuation(
    @JvmField val store: ContentStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var source: Any? = null

    @JvmField
    var SectionCol: Any? = null

    @JvmField
    var storeNews: Any? = null

    @JvmField
    var sig: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        storeNews = result.value
        sig = sig or Int.MIN_VALUE
        return store.readWithRecovery(this)
    }
}
