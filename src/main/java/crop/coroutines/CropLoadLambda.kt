/*
 * label records where a resume lands: 0 starts the load, 1 follows delivery of a decoded image and
 * 2 follows delivery of an error. Both deliveries build a BitmapLoadingResult and pass a new
 * CropDeliverLambda to CoroutineSupport.withContext. Each sets label first, so a suspended call
 * re-enters the right branch. The scope is checked once before decoding and again after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package crop.coroutines

import com.canhub.cropper.BitmapUtils
import id.CoroutineSupport
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Decodes request.uri at the requested size and corrects its orientation. It then switches to
 * the main dispatcher to deliver through CropDeliverLambda. Any exception is delivered as an error result
 * instead.
 */
class CropLoadLambda(
    @JvmField val request: BitmapLoadingJob,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CropLoadLambda(request, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as CropLoadLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val uri = request.uri
        var error: Exception? = null
        when (label) {
            0 -> {
                result.throwOnFailure()
                val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                try {
                    // A scope that is already inactive ends the load before any decoding, and
                    // nothing is delivered.
                    if (!CoroutineSupport.isActive(coroutineScope)) return Unit
                    val context = request.context
                    val decoded = BitmapUtils.decodeSampledBitmap(context, uri, request.reqWidth, request.reqHeight)
                    // If the scope stopped during decoding, the exif step and delivery are skipped
                    // and Unit is returned.
                    if (CoroutineSupport.isActive(coroutineScope)) {
                        val oriented = BitmapUtils.orientateBitmapByExif(
                            decoded.bitmap,
                            context,
                            uri
                        )

                        val data = BitmapLoadingResult(
                            request.uri,
                            oriented.bitmap,
                            decoded.sampleSize,
                            oriented.degrees,
                            oriented.flipHorizontally,
                            oriented.flipVertically,
                            null
                        )
                        label = 1
                        // COROUTINE_SUSPENDED means the main-thread delivery has not finished yet;
                        // the later resume enters branch 1. An immediate result falls through to
                        // return Unit.
                        if (CoroutineSupport.withContext(Dispatchers.Main, CropDeliverLambda(request, data, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    return Unit
                } catch (e: Exception) {
                    // Example: decodeSampledBitmap throws, so the exception is stored and the code
                    // after the when builds an error result with a null bitmap, sample size 0,
                    // rotation 0 and no flips.
                    error = e
                }
            }
            1 -> {
                try {
                    // If delivery of the decoded image failed, that failure is caught and turned
                    // into an error delivery as well.
                    result.throwOnFailure()
                    return Unit
                } catch (e: Exception) {
                    error = e
                }
            }
            2 -> {
                // A failure after the error delivery is rethrown rather than caught, so an error
                // is never delivered again in a loop.
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Loading failed: hand the error on instead of an image
        val data = BitmapLoadingResult(
            request.uri,
            null,
            0,
            0,
            false,
            false,
            error
        )
        // Label 2, not 1, makes a failure of this delivery end in branch 2, which has no catch.
        label = 2
        if (CoroutineSupport.withContext(Dispatchers.Main, CropDeliverLambda(request, data, null), this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
