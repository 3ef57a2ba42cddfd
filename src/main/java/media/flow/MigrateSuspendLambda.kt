@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package media.flow

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Walks the migrations list, with label as the step counter. this.result holds the
 * working list, which starts as cleanUps.
 */
class MigrateSuspendLambda(
    @JvmField val migrations: List<*>,
    @JvmField val cleanUps: ArrayList<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var accumulator: Any? = null

    @JvmField
    var migration: DataMigration<Any?>? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = MigrateSuspendLambda(migrations, cleanUps, completion as Continuation<Any?>)
        // The invoke argument is kept in result. It becomes the returned value when migrations
        // is empty.
        lambda.result = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as MigrateSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value = result.value
        val iter: Iterator<*>
        val list: MutableList<Any?>
        // label 0 is a fresh start. 1 and 2 restore the iterator and list saved before the previous
        // step.
        when (label) {
            0 -> {
                result.throwOnFailure()
                value = this.result
                iter = migrations.iterator()
                list = cleanUps
            }
            1 -> {
                val current = accumulator
                iter = iterator!!
                list = this.result as MutableList<Any?>
                result.throwOnFailure()
                // A true resume value appends the migration's cleanup, an arity-1 CleanUpSuspendLambda,
                // to the list and migrates the current value.
                if (value as Boolean) {
                    val step = migration!!
                    list.add(CleanUpSuspendLambda(1, null, step))
                    this.result = list
                    iterator = iter
                    accumulator = null
                    label = 2
                    return next { step.migrate(current) }
                }
                value = current
            }
            2 -> {
                iter = iterator!!
                list = this.result as MutableList<Any?>
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // With no elements left, the last accumulated value is returned. For an empty migrations
        // list, that is the invoke argument.
        if (!iter.hasNext()) {
            return value
        }
        // Each element is a migration, asked first whether the current value needs it.
        val step = iter.next() as DataMigration<Any?>
        // The list, iterator, current value and migration are saved so a resume at label 1 carries
        // on with this migration's answer.
        this.result = list
        iterator = iter
        accumulator = value
        migration = step
        label = 1
        val current = value
        return next { step.shouldMigrate(current) }
    }

    // Runs one suspend call with this lambda as its continuation. A call that finishes at once
    // goes straight on with its value.
    private fun next(call: suspend () -> Any?): Any? {
        val value = call.startCoroutineUninterceptedOrReturn(this)
        return if (value === COROUTINE_SUSPENDED) value else invokeSuspend(Result.success(value))
    }
}
