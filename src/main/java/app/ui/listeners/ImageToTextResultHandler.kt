/*
 * Handles the image-to-text flow's activity results and the step after an ad, with callbackType
 * choosing the branch. For type 0 the result is a gallery Uri. The image's extension is checked
 * against a fixed list and, if accepted, the image goes to CropImageActivity through the
 * fragment's cropImageLauncher. Any other type expects the crop screen's ActivityResult. It copies
 * the recognized text and cropped file path into the fragment, shows the image and enables the
 * reading controls. onResult then opens ImageToTextReaderActivity with those fields plus volume
 * and speed, reading whatever a crop result last stored.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult

import com.lorvalix.speechtotextforwa.activities.CropImageActivity
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity
import com.lorvalix.speechtotextforwa.fragments.ImageToTextFragment

import androidx.activity.result.ActivityResultCallback
import common.AdDoneListener

import analytics.AnalyticsLogger

import java.io.File

class ImageToTextResultHandler(
    val fragment: ImageToTextFragment,
    val callbackType: Int
) : AdDoneListener, ActivityResultCallback<Any?> {
    /**
     * Reached through AdDoneListener. The extras carry the fragment's values as they are right
     * now, which includes null text or path after a crop result that had no data.
     */
    override fun onResult() {
        val intent = Intent(fragment.requireActivity(), ImageToTextReaderActivity::class.java)
        AnalyticsLogger.logEvent(
            fragment.requireActivity(),
            "ImageToText",
            "StartReadingButton_Open_ImageToTextReader"
        )
        intent.putExtra("imageToText", fragment.recognizedText)
        intent.putExtra("croppedImageFilePath", fragment.imagePath)
        intent.putExtra("volume", fragment.volumeValue)
        intent.putExtra("speed", fragment.speedValue)
        fragment.startActivity(intent)
    }

    override fun onActivityResult(result: Any?) {
        when (callbackType) {
            0 -> {
                // The cast sits outside the try, so a type-0 launcher must deliver a Uri or null;
                // anything else throws before any toast.
                val uri = result as Uri?
                try {
                    if (uri != null) {
                        // The Uri is rebuilt from its string form, and that same string is later
                        // handed to the crop screen under "uri".
                        val imageUri = Uri.parse(uri.toString()) // Get the Uri of Gallery Image
                        // Determine the file extension of the selected image from its file name, which
                        // may hold spaces and other characters that a URL parser rejects.
                        val extension = fragment.getPathFromUri(imageUri)?.let { File(it).extension }
                        // A null path gives a null extension, and a name with no dot gives an
                        // empty one; both reach the unsupported toast. For example, "IMG 01.JPG"
                        // yields "JPG", which is lowercased to "jpg" and accepted.
                        if (extension != null) {
                            val validImageTypes: Array<String> =
                                arrayOf<String>("jpg", "jpeg", "png", "gif", "bmp", "webp")
                            val normalizedExtension: String = extension.lowercase()
                            if (validImageTypes.contains(normalizedExtension)) {
                                val cropIntent =
                                    Intent(
                                        fragment.requireActivity(),
                                        CropImageActivity::class.java
                                    ) // Piece of Code for the image cropping Activity.
                                AnalyticsLogger.logEvent(
                                    fragment.requireActivity(),
                                    "ImageToText",
                                    "Gallery_CropImage"
                                )
                                cropIntent.putExtra("uri", imageUri.toString())
                                fragment.cropImageLauncher.launch(cropIntent)
                                // Returning here is what keeps the unsupported-format toast below
                                // from also showing after a successful launch.
                                return
                            }
                        }
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Unsupported image format",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(fragment.requireActivity(), "No media selected", Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireActivity(), "Could not open the image", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            else -> {
                run {
                    // The non-null cast requires an ActivityResult, so a null result throws here,
                    // outside any try.
                    val cropResult = result as ActivityResult
                    if (cropResult.resultCode == Activity.RESULT_OK) {
                        val intent: Intent? = cropResult.data
                        // A result without data sets both fields to null instead of keeping
                        // earlier values.
                        fragment.recognizedText = intent?.getStringExtra("imageToText")
                        fragment.imagePath =
                            intent?.getStringExtra("croppedImageFilePath")
                        // Decodes the file just stored. A missing or undecodable file yields a
                        // null bitmap, which clears the image view.
                        val bitmap: Bitmap? =
                            BitmapFactory.decodeFile(
                                fragment.imagePath
                            )
                        fragment.ivCropImage.setImageBitmap(bitmap)

                        val audioManager =
                            fragment.requireActivity().getSystemService(
                                Context.AUDIO_SERVICE
                            ) as AudioManager
                        val streamType = AudioManager.STREAM_MUSIC
                        val currentVolume = audioManager.getStreamVolume(streamType)

                        // The image pickers hide and the cropped image with its remove button
                        // appears, switching the screen from choosing to reading.
                        fragment.btnGallery.visibility = View.GONE
                        fragment.btnCamera.visibility = View.GONE
                        fragment.separatorView.visibility = View.GONE
                        fragment.ivCropImage.visibility = View.VISIBLE
                        fragment.btnRemoveImage.visibility = View.VISIBLE
                        fragment.contentLayout.alpha = 1f
                        fragment.btnImageReading.isEnabled = true
                        fragment.speedSeekBar.isEnabled = true
                        fragment.volumeSeekBar.isEnabled = true
                        // Starts the seek bar at the music stream's current volume. For example, a
                        // volume of 7 gives 7 * 15 / 15 = 7, and the label below shows the same
                        // number.
                        fragment.volumeSeekBar.progress =
                            currentVolume * 15 / 15
                        fragment.volumeResultText.text =
                            fragment.volumeSeekBar.progress.toString()
                    } else {
                        // Any code other than RESULT_OK, a cancelled crop included, leaves the
                        // fragment untouched and only shows this toast.
                        Toast.makeText(
                            fragment.requireContext(),
                            "Image cropping failed or was cancelled",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
