/*
 * Hands a finished crop result to the crop view and recycles the bitmap when the view does not
 * take it. create copies job and cropResult into a fresh instance that holds the scope. invoke
 * runs that instance once and returns Unit. invokeSuspend has no suspension point, so no label is
 * kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package crop.coroutines

import com.canhub.cropper.BitmapCroppingJob
import com.canhub.cropper.BitmapCroppingWorkerJob
import id.CoroutineSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CropResultLambda(
    @JvmField val job: BitmapCroppingJob,
    @JvmField val cropResult: BitmapCroppingResult,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create and cast to CoroutineScope in invokeSuspend, so the instance must be
     * started through invoke.
     */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CropResultLambda(job, cropResult, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as CropResultLambda
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
        var received = false
        // Delivery needs the scope to be active and the view reference to still resolve.
        // Otherwise received stays false.
        if (CoroutineSupport.isActive(coroutineScope)) {
            val view = job.cropImageViewReference.get()
            if (view != null) {
                received = true
                // The view clears its crop job and hands the result to its crop-complete listener.
                view.onImageCroppingAsyncComplete(
                    BitmapCroppingWorkerJob.Result(
                        cropResult.bitmap,
                        cropResult.uri,
                        cropResult.error,
                        cropResult.sampleSize
                    )
                )
            }
        }
        // A result the view did not take has its bitmap recycled here. A null bitmap is skipped by
        // the safe call.
        if (!received) {
            cropResult.bitmap?.recycle()
        }
        return Unit
    }
}
