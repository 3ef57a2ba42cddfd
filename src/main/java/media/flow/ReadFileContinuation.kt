@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import java.io.FileInputStream
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of one ContentStore.readData call. Each resume stores the value in result, sets
 * the sign bit of label and re-enters readData.
 */
class ReadFileContinuation(
    @JvmField val store: ContentStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var source: ContentStore? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var stream: FileInputStream? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return store.readData(this)
    }
}
