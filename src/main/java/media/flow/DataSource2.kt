@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package media.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface DataSource2 {
    val data: md.d_2<*>
    /**
     * collect takes its continuation as an explicit parameter rather than being a suspend
     * function.
     */
    fun collect(transform: Function2<*, *, *>, continuation: ContinuationImpl): Any?
}
