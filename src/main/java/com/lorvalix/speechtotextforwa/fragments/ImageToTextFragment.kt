/*
 * Lets the user choose an image from the gallery or take one with the camera, sends it to
 * CropImageActivity, and then shows the cropped result with the reading, speed and volume controls
 * turned on. A gallery pick goes through a PickVisualMedia launcher. A camera shot goes through
 * ACTION_IMAGE_CAPTURE and onActivityResult. Both paths end in cropImageLauncher, whose callback
 * sets imagePath and recognizedText and switches the view between its empty and loaded states. A
 * broadcast receiver, registered in onCreateView and unregistered in onDestroyView, keeps the
 * volume bar in step with the music stream. Click and seek handling lives in listener classes that
 * are handed this fragment.
 */
package com.lorvalix.speechtotextforwa.fragments

import ads.AdBannerLoader
import analytics.AnalyticsLogger
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.lorvalix.speechtotextforwa.R
import com.lorvalix.speechtotextforwa.activities.CropImageActivity
import app.listeners.ActionClickListener
import app.listeners.ReaderSpeedSeekListener
import app.listeners.SeekBarVolumeListener
import app.ui.listeners.ImageToTextClickListener
import java.io.File

class ImageToTextFragment : Fragment() {



    lateinit var btnGallery: LinearLayout
    lateinit var btnImageReading: LinearLayout
    lateinit var btnCamera: LinearLayout
    lateinit var separatorView: View
    /**
     * Set to SystemClock.elapsedRealtime() only when a gallery image is picked; nothing in this
     * class reads it.
     */
    @JvmField var timestamp: Long = 0
    lateinit var ivCropImage: ImageView
    val cropImageLauncher: ActivityResultLauncher<Intent>

    lateinit var speedSeekBar: SeekBar
    lateinit var speedResultText: TextView

    lateinit var volumeSeekBar: SeekBar
    lateinit var volumeResultText: TextView

    /**
     * These defaults of 15 are overwritten at the end of onCreateView from the speed and volume
     * labels.
     */
    @JvmField var speedValue = 15
    @JvmField var volumeValue = 15
    @JvmField var imagePath:String ?= null
    @JvmField var recognizedText:String ?= null
    lateinit var contentLayout: LinearLayout
    lateinit var btnRemoveImage: ImageView
    var capturedImagePath: String = ""
    /**
     * Used both as the camera permission request code and as the camera activity request code, so
     * onRequestPermissionsResult and onActivityResult both match on it.
     */
    val cameraRequestCode = 1002
    lateinit var volumeReceiver: VolumeChangeReceiver
    /**
     * The crop launcher is registered in init so that registration happens before the fragment
     * reaches STARTED, as the Activity Result API requires.
     */
    init {
        cropImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val croppedPath = result.data?.getStringExtra("croppedImageFilePath")
            // A crop counts only when it returns RESULT_OK and a non-empty "croppedImageFilePath"; a
            // cancel or an empty path falls to the else branch.
            if (result.resultCode == RESULT_OK && !croppedPath.isNullOrEmpty()){
                imagePath = croppedPath
                recognizedText = result.data?.getStringExtra("imageToText")
                // runOnUiThread runs the block at once when already on the main thread, so the
                // views change before the callback returns.
                activity?.runOnUiThread {
                    Glide.with(requireActivity()).load(croppedPath).into(ivCropImage)
                    ivCropImage.visibility = VISIBLE
                    imagePath = croppedPath
                    recognizedText = result.data?.getStringExtra("imageToText")
                    btnRemoveImage.visibility = VISIBLE
                    contentLayout.alpha = 1.0f
                    btnImageReading.isEnabled = true
                    speedSeekBar.isEnabled =true
                    volumeSeekBar.isEnabled =true
                    btnGallery.visibility = GONE
                    btnCamera.visibility = GONE
                    separatorView.visibility = View.GONE
                }
            }else{
                // A cancelled or empty crop resets the view to the empty state, even if an image
                // was shown before.
                imagePath = null
                recognizedText = null
                btnRemoveImage.visibility = GONE
                contentLayout.alpha = 0.4f
                btnImageReading.isEnabled = false
                speedSeekBar.isEnabled =false
                volumeSeekBar.isEnabled =false
                btnGallery.visibility = View.VISIBLE
                btnCamera.visibility = View.VISIBLE
                separatorView.visibility = VISIBLE

            }
        }
    }

    /**
     * Unregistering is wrapped in try because registration in onCreateView may have failed or
     * never run. In that case unregisterReceiver, or reading the unset lateinit receiver, would
     * throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            requireActivity().unregisterReceiver(volumeReceiver)
        } catch (e: Exception) {
        }
    }
    /**
     * Only the first grant result is checked; a denial or an empty result does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == cameraRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        }
    }
    fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val outputFileDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Every capture writes to the same fixed file in the app's external Pictures folder,
        // replacing the previous shot.
        val outputFile = File(outputFileDir, "myImage.jpg")

        capturedImagePath = outputFile.absolutePath

        val authority = requireActivity().packageName + ".provider"
        // FileProvider throws IllegalArgumentException if no provider with this authority covers
        // the file's folder, and the camera app needs a content uri rather than a file path to
        // write the image.
        val outputUri = FileProvider.getUriForFile(requireActivity(), authority, outputFile)

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        startActivityForResult(cameraIntent, cameraRequestCode)
    }
    /**
     * The output path is rebuilt here instead of read from capturedImagePath, so the check still
     * works if the fragment was recreated while the camera was open and the field went back to "".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == cameraRequestCode) {
            val outputFileDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val outputFile = File(outputFileDir, "myImage.jpg")
            capturedImagePath = outputFile.absolutePath
            if (capturedImagePath.isNotEmpty() && File(capturedImagePath).exists()) {
                AnalyticsLogger.logEvent(requireActivity(), "ImageToText", "Camera_CropImage")
                val intent = Intent(requireActivity(), CropImageActivity::class.java)
                intent.putExtra("BitmapFilePath", capturedImagePath)
                cropImageLauncher.launch(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view setup order matters: the views are looked up first, then the receiver and the
        // two UI states use them, and listeners are attached last.
        val view = inflater.inflate(R.layout.fragment_image_to_text, container, false)
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        this.btnCamera = view.findViewById(R.id.btn_camera)
        this.btnGallery = view.findViewById(R.id.btnGallery)
        this.separatorView = view.findViewById(R.id.view)
        this.contentLayout = view.findViewById(R.id.linear)
        this.ivCropImage = view.findViewById(R.id.ivCropImage)
        this.btnImageReading = view.findViewById(R.id.btn_Image_Reading)
        this.speedSeekBar = view.findViewById(R.id.sb_speed_for_image_read)
        this.volumeSeekBar = view.findViewById(R.id.sb_volume_for_image_read)
        this.speedResultText = view.findViewById(R.id.tv_speed_result_for_image_read)
        this.volumeResultText = view.findViewById(R.id.tv_volume_result_for_image_read)

        // The remove-image button is bound to the btn_remove_pdf id from the layout.
        this.btnRemoveImage = view.findViewById(R.id.btn_remove_pdf)
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.light_white)
        activity?.let {
            val framSmall: FrameLayout = view.findViewById(R.id.framSmall)
            val rlBanner: RelativeLayout = view.findViewById(R.id.rlBanner)
            AdBannerLoader.loadBanner(
                it, framSmall, rlBanner,
                1
            )
        }



        // Registered here, before the fragment starts. The launcher is passed to the gallery
        // button's ActionClickListener further down.
        val pickImage = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            uri?.let {
                timestamp = SystemClock.elapsedRealtime()
                AnalyticsLogger.logEvent(requireActivity(), "ImageToText", "Gallery_CropImage")
                // getPathFromUri returns null when the provider gives no file path. If uri is
                // null, imagePath keeps whatever value it had before, and the checks below run on
                // that value.
                imagePath = getPathFromUri(it)
            }
            if (imagePath.isNullOrEmpty()) {
                // A picked image with no file path (a document or cloud provider) is cropped from
                // its uri.
                if (uri != null) {
                    cropImageLauncher.launch(Intent(activity, CropImageActivity::class.java).putExtra("uri", uri.toString()))
                }
                return@registerForActivityResult
            }
            // The check is a case-sensitive substring match anywhere in the path. For example,
            // "/p/a.gif" is rejected, but "/p/a.GIF" goes on to cropping.
            if (imagePath!!.contains(".svg")||imagePath!!.contains(".gif")) {
                Toast.makeText(activity, "Invalid Image Formate", Toast.LENGTH_SHORT).show()
            }else{
            val intent = Intent(activity, CropImageActivity::class.java)
            intent.putExtra("BitmapFilePath", imagePath)
            cropImageLauncher.launch(intent)
            }
        }


        // The volume bar is seeded from STREAM_MUSIC, the same stream the receiver below reacts
        // to.
        val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeResultText.setText(streamVolume.toString())
        volumeSeekBar.setProgress(streamVolume)

        try {
            volumeReceiver = VolumeChangeReceiver()
            val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
            // Registration failures are swallowed so the view still builds; the bar then just
            // stops following outside volume changes.
            requireActivity().registerReceiver(volumeReceiver, filter)
        } catch (registerError: Exception) {
        }
        // imagePath lives on the fragment rather than the view, so a recreated view (for example,
        // after returning from the back stack) comes back in the loaded state.
        if(imagePath!= null && imagePath.toString().isNotEmpty()){
            btnGallery.visibility = GONE
            btnCamera.visibility =GONE
            this.separatorView.visibility = GONE
            ivCropImage.visibility =View.VISIBLE
            btnRemoveImage.visibility =View.VISIBLE
            contentLayout.alpha = 1.0f
            btnImageReading.isEnabled = true
            speedSeekBar.isEnabled = true
            volumeSeekBar.isEnabled =true
            // In integer math, streamVolume * 15 / 15 equals streamVolume. For example, 7 * 15 /
            // 15 = 105 / 15 = 7.
            volumeSeekBar.progress = streamVolume * 15 / 15
            volumeResultText.text = volumeSeekBar.progress.toString()
        }else{
            btnGallery.visibility = View.VISIBLE
            btnCamera.visibility =View.VISIBLE
            this.separatorView.visibility = View.VISIBLE
            ivCropImage.visibility =View.GONE
            btnRemoveImage.visibility =GONE
            contentLayout.alpha = 0.4f
            btnImageReading.isEnabled = false
            speedSeekBar.isEnabled =false
            volumeSeekBar.isEnabled =false
        }



        // speedValue takes the number the speed label holds from the layout, and volumeValue takes
        // the stream volume written above. toInt throws if either label is not a plain integer.
        speedValue = speedResultText.text.toString().toInt()
        volumeValue = volumeResultText.text.toString().toInt()

        // The camera, remove and reading buttons share ImageToTextClickListener and differ only in
        // its second argument.
        this.btnCamera.setOnClickListener(ImageToTextClickListener(this, 0))
        this.btnRemoveImage.setOnClickListener(ImageToTextClickListener(this, 1))
        btnGallery.setOnClickListener(ActionClickListener(this, 6 ,pickImage))
        speedSeekBar.setOnSeekBarChangeListener(ReaderSpeedSeekListener(3, this))
        volumeSeekBar.setOnSeekBarChangeListener(SeekBarVolumeListener(this, 3, audioManager))
        btnImageReading.setOnClickListener(ImageToTextClickListener(this, 2))
        return view

    }

    /**
     * Returns a filesystem path for file: uris and for content: uris whose provider exposes
     * MediaStore.Images.Media.DATA. It returns null for any other scheme, a missing column, an
     * empty cursor or any exception.
     */
    fun getPathFromUri(uri: Uri): String? {
        var path: String? = null
        try {
            if ("file" == uri.scheme) {
                path = uri.path
            } else if ("content" == uri.scheme) {
                val contentResolver = requireActivity().contentResolver
                // use closes the cursor even when query returns null or reading throws.
                contentResolver.query(uri, null, null, null, null).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        if (columnIndex != -1) {
                            // getString returns null when the column exists but holds no value, so
                            // path can still be null here.
                            path = cursor.getString(columnIndex)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return path
    }

    /**
     * An inner class, so onReceive can reach the fragment's volume views directly. It stays
     * registered only between onCreateView and onDestroyView.
     */
    inner class VolumeChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                // Only the music stream's changes are shown, as the bar sets that stream.
                if (intent != null && intent.action == "android.media.VOLUME_CHANGED_ACTION"
                    && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                    // A missing value extra gives 0, which moves the bar to its start.
                    val volumeValue = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0)
                    volumeResultText.text = volumeValue.toString()
                    volumeSeekBar.setProgress(volumeValue)
                }
            } catch (e: Exception) {
            }
        }
    }

}
