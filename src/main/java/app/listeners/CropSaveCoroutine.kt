/*
 * Turns the area selected in the activity's crop view into recognized text and a saved JPEG, then
 * returns both to the caller. The cropped bitmap is scaled to fit a 1024-pixel box, passed to
 * CropImageActivity.recognizeText, and written to the cache directory. The result intent is then
 * built on the main thread. The progress dialog passed in is dismissed on every path. Failures,
 * including an exception or a missing crop, show a toast and leave the activity open.
 */
package app.listeners

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import com.canhub.cropper.CropImageView
import com.lorvalix.speechtotextforwa.activities.CropImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import analytics.AnalyticsLogger

suspend fun CropSaveCoroutine(progressDialog: ProgressDialog, activity: CropImageActivity) {
    try {
        var croppedImageBitmap = activity.cropImageView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE)
        croppedImageBitmap = croppedImageBitmap?.let {
            val width = it.width
            val height = it.height
            val targetSize = 1024

            // The smaller ratio keeps the aspect ratio. For example, 2048x1024 gives a scale of
            // 0.5 and a size of 1024x512, while 512x256 gives a scale of 2 and the same 1024x512,
            // so small crops are scaled up.
            val scale = min(
                targetSize.toFloat() / width,
                targetSize.toFloat() / height
            )

            val newWidth = (width * scale).toInt()
            val newHeight = (height * scale).toInt()

            Bitmap.createScaledBitmap(it, newWidth, newHeight, true)
        }

        croppedImageBitmap?.let {
            val resultText = CropImageActivity.recognizeText(activity, it)

            // Each run overwrites the same cache file, and its path goes back in the result
            // intent.
            activity.bitmapFile = File(activity.cacheDir, "cropped_image.jpg")
            FileOutputStream(activity.bitmapFile).use { outputStream ->
                it.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            withContext(Dispatchers.Main) {
                val resultIntent = Intent()
                resultIntent.putExtra("imageToText", resultText)
                resultIntent.putExtra("croppedImageFilePath", activity.bitmapFile.absolutePath)

                AnalyticsLogger.logEvent(activity, "CropImage", "CropButton")
                activity.setResult(android.app.Activity.RESULT_OK, resultIntent)
                progressDialog.dismiss()
                activity.finish()
            }
        } ?: withContext(Dispatchers.Main) {
            // No cropped image: the dialog is closed and the failure told, as for an exception.
            progressDialog.dismiss()
            Toast.makeText(activity, "Failed to process image", Toast.LENGTH_SHORT).show()
        }
    }catch (e : Exception){
        withContext(Dispatchers.Main) {
            progressDialog.dismiss()
            Toast.makeText(activity, "Failed to process image", Toast.LENGTH_SHORT).show()
        }
    }
}
