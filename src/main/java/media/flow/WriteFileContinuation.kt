@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Each resume stores the value in result and sets the sign bit of label. It then re-enters
 * ContentStore.writeData with a null first argument.
 */
class WriteFileContinuation(
    @JvmField val store: ContentStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var source: ContentStore? = null

    @JvmField
    var output: FileOutputStream? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var stream: FileOutputStream? = null

    @JvmField
    var file: File? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return store.writeData(null, this)
    }
}
