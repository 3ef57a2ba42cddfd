/*
 * Hands one finished bitmap load to its crop view; CropLoadLambda runs it on the main dispatcher
 * through CoroutineSupport.withContext. Delivery happens only while the scope is active and the
 * view reference still resolves; otherwise the bitmap in the result is recycled. create copies
 * request and data into a fresh instance that holds the scope, and invoke runs that instance once.
 * invokeSuspend has no suspension point, so no label is kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package crop.coroutines

import com.canhub.cropper.BitmapLoadingWorkerJob
import com.canhub.cropper.CropImageView
import id.CoroutineSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CropDeliverLambda(
    @JvmField val request: BitmapLoadingJob,
    @JvmField val data: BitmapLoadingResult,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so an instance must be started
     * through invoke.
     */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CropDeliverLambda(request, data, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as CropDeliverLambda
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
        var delivered = false
        if (CoroutineSupport.isActive(coroutineScope)) {
            val cropImageView = request.cropImageViewReference.get() as CropImageView?
            if (cropImageView != null) {
                delivered = true
                // The view clears its load job, applies rotation, flip and bitmap unless the load failed,
                // and tells its listener in both cases.
                cropImageView.onSetImageUriAsyncComplete(
                    BitmapLoadingWorkerJob.Result(
                        data.uri,
                        data.bitmap,
                        data.loadSampleSize,
                        data.degreesRotated,
                        data.flipHorizontally,
                        data.flipVertically,
                        data.error
                    )
                )
            }
        }
        // When the view did not take the result, its bitmap is recycled here. A delivered bitmap
        // is left for the view, and a null bitmap is skipped.
        if (!delivered) {
            data.bitmap?.recycle()
        }
        return Unit
    }
}
