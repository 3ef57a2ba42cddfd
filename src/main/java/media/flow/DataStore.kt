@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface DataStore {
    val data: kotlinx.coroutines.flow.Flow<*>
    /**
     * updateData takes its continuation as an explicit parameter rather than being a suspend
     * function.
     */
    fun updateData(transform: Function2<*, *, *>, continuation: ContinuationImpl): Any?
}
