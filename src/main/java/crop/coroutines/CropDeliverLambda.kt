@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package crop.coroutines

import com.canhub.cropper.CropImageView
import id.w_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Applies a loaded image to the view held by the request, or reports the load error to it.
 */
class CropDeliverLambda(
    @JvmField val request: CropRequest,
    @JvmField val data: CropResultData,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CropDeliverLambda(request, data, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1 as id.v_2, p2 as Continuation<*>) as CropDeliverLambda
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val coroutineScope = scope as id.v_2
        var delivered = false
        if (w_2.l(coroutineScope)) {
            val cropImageView = request.cropImageViewReference.get() as CropImageView?
            if (cropImageView != null) {
                delivered = true
                // p0 is cleared whether or not the load failed.
                cropImageView.p0 = null
                cropImageView.i()
                val error = data.error
                // Rotation and flip state are set before g(), so the image is applied with them.
                // On error the view keeps its current image.
                if (error == null) {
                    cropImageView.L = data.degreesRotated
                    cropImageView.N = data.flipHorizontally
                    cropImageView.O = data.flipVertically

                    cropImageView.g(
                        data.bitmap,
                        0,
                        data.uri,
                        data.loadSampleSize,
                        data.degreesRotated
                    )
                }
                // The listener is told in both cases. On success the error passed is null.
                cropImageView.f0?.onImageUriSet(cropImageView, data.uri, error)
            }
        }
        // The view is gone or the scope reported false, so the decoded bitmap is recycled here.
        if (!delivered) {
            data.bitmap?.recycle()
        }
        return Unit
    }
}
