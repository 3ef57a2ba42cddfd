@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface DataSource2 {
    val data: kotlinx.coroutines.flow.Flow<*>
    /**
     * collect takes its continuation as an explicit parameter rather than being a suspend
     * function.
     */
    fun collect(transform: Function2<*, *, *>, continuation: ContinuationImpl): Any?
}
