/*
 * Saves a cropped bitmap and passes the outcome to BitmapCroppingJob.onPostExecute. label is 0 on
 * the first run and 1 on a resume after onPostExecute suspended. It is set before that call, so a
 * resume lands in branch 1. create drops the scope value, which this code never reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package crop.coroutines

import android.graphics.Bitmap
import androidx.appcompat.app.BitmapSampled
import com.canhub.cropper.BitmapCroppingJob
import com.canhub.cropper.BitmapUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Writes the cropped bitmap out with BitmapUtils.writeBitmapToUri. The bitmap, the returned uri and sampledBitmap.sampleSize are
 * then passed on through BitmapCroppingJob.onPostExecute.
 */
class CropSaveLambda(
    @JvmField val job: BitmapCroppingJob,
    @JvmField val cropBitmap: Bitmap,
    @JvmField val sampledBitmap: BitmapSampled,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CropSaveLambda(job, cropBitmap, sampledBitmap, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as CropSaveLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val context = job.context
                val bitmap = cropBitmap
                // Nothing here catches, so an exception from the write leaves invokeSuspend and no
                // result is passed on.
                val uri = BitmapUtils.writeBitmapToUri(context, bitmap, job.saveCompressFormat, job.saveCompressQuality, job.customOutputUri)
                // The error slot stays null on this path. The sample size is copied unchanged from
                // sampledBitmap.
                val cropResult = BitmapCroppingResult(
                    bitmap,
                    uri,
                    null,
                    sampledBitmap.sampleSize
                )
                label = 1
                // COROUTINE_SUSPENDED is passed up to the caller. Any other return value is
                // ignored, and Unit is returned.
                if (BitmapCroppingJob.onPostExecute(job, cropResult, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // This branch runs on resume after BitmapCroppingJob.onPostExecute suspended; only a failure needs handling.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
