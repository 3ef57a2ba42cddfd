package com.lorvalix.speechtotextforwa.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import app.ads.RatingHelper
import app.listeners.ActionClickListener
import app.listeners.AudioBookClickListener
import app.listeners.ReaderSpeedSeekListener
import app.listeners.SeekBarVolumeListener
import ads.AdBannerLoader
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lorvalix.speechtotextforwa.R
import com.google.android.material.search.PdfViewTouchListener
import com.pdfview.PDFView
import java.io.File
import java.io.FileOutputStream

class AudioBookActivity : AppCompatActivity() {

    //UI Views
    lateinit var speedSeekBar: SeekBar // SeekBar to adjust the reading speed.
    lateinit var volumeSeekBar: SeekBar // SeekBar to adjust the volume.
    lateinit var speedResultText: TextView // Text view to display the speed result.
    lateinit var volumeResultText: TextView // Text view to display the volume result.
    lateinit var addPdfButton: ImageView // Button to add a new PDF file.
    lateinit var backButton: ImageView // Button to navigate back to the previous screen.
    lateinit var sharePdfButton: ImageView // Button to share the PDF file.
    lateinit var deletePdfButton: ImageView // Button to delete the PDF file.
    lateinit var addMoreButton: ImageView // Button to add more PDF files.
    lateinit var pdfView: PDFView // PDF view to display the PDF file.
    lateinit var lottieAnimationView: LottieAnimationView // Lottie animation view for visual feedback.

    //Text Views
    lateinit var firstHintText: TextView // Hint text for the first step.
    lateinit var secondHintText: TextView // Hint text for the second step.
    lateinit var fileNameText: TextView // Text view to display the name of the PDF file.


    //Linear Layouts
    lateinit var contentLayout: LinearLayout // Main content layout.
    lateinit var speedLayout: LinearLayout // Layout for the speed controls.
    lateinit var volumeLayout: LinearLayout // Layout for the volume controls.
    lateinit var readingLayout: LinearLayout // Layout for the reading button.


    @JvmField var pdfUri: Uri? = null // Stores the URI of the selected PDF file.
    /**
     * onActivityResult only handles results carrying this same code.
     */
    val pickFileRequestCode = 123 // Request code for file picker intent.
    @JvmField var speedValue = 15 // Default speed value for reading.
    @JvmField var volumeValue = 15 // Default volume value.
    @JvmField var lastClickTime = 0L

    // BroadcastReceiver to listen for volume change events.
    lateinit var volumeChangeReceiver: VolumeChangeReceiver

    companion object {
        class VolumeChangeReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
            }
        }
    }

    // Keeps the volume text and seekbar in sync with the system volume.
    inner class VolumeChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the music stream's changes are shown, as the bar sets that stream.
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION"
                && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                // A broadcast without the extra shows and applies 0.
                val volume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0)
                volumeResultText.text = volume.toString()
                volumeSeekBar.progress = volume
            }
        }
    }


    fun loadPdf(filePath: String) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // This is the current music stream level, not its maximum.
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val pdfFile = File(filePath) // Create a File object from the file path
        if (pdfFile.exists()) { // Check if the file exists
            pdfView.fromFile(pdfFile).show() // Load the PDF from the file path
            lottieAnimationView.visibility = View.VISIBLE // Make Lottie animation view visible
            lottieAnimationView.setAnimation(R.raw.zoom_lottie) // Set the Lottie animation
            lottieAnimationView.playAnimation()
            lottieAnimationView.repeatCount = LottieDrawable.INFINITE
            contentLayout.alpha = 1.0f // Set content layout to full opacity
            readingLayout.isEnabled = true // Enable reading functionality
            speedSeekBar.isEnabled = true // Enable speed seekbar

                volumeSeekBar.isEnabled = true // Enable volume seekbar
            // Multiplying by 15 and dividing by 15 leaves the value unchanged, so the seekbar
            // shows the current level, e.g. 7 * 15 / 15 = 7.
            volumeSeekBar.progress = (currentVolume * 15) / 15 // Set volume seekbar to the current volume
            volumeResultText.text = currentVolume.toString() // Display current volume


            pdfView.setOnTouchListener((PdfViewTouchListener(2, this)))
        } else {
            // A missing file dims the content and disables reading, speed and volume, but leaves
            // the PDF view visible.
            contentLayout.alpha = 0.4f // Set content layout to reduced opacity
            readingLayout.isEnabled = false // Disable reading functionality
            speedSeekBar.isEnabled = false // Disable speed seekbar

                volumeSeekBar.isEnabled = false // Disable volume seekbar

        }
    }

    fun openFilePicker() {
        // Create an intent to pick a PDF file
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "application/pdf"
        }
        val chooserIntent = Intent.createChooser(intent, "Select a PDF File")


        // The raw intent is tested because the chooser intent always resolves to the system
        // chooser, even when no app handles PDFs.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(chooserIntent, pickFileRequestCode)
        } else {
            Toast.makeText(this, "No file explorer app found", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickFileRequestCode && resultCode == Activity.RESULT_OK) {
            // A result with no data URI falls through to the "No file selected" toast.
            data?.data?.let { uri ->

                fun getFileNameFromContentResolver(uri: Uri): String? {
                    val cursor = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val nameIndex = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                            return it.getString(nameIndex)
                        }
                    }
                    // Reached when the query returns no cursor or no row, so the URI's last
                    // segment stands in as the name.
                    return uri.lastPathSegment
                }

                val fileName = getFileNameFromContentResolver(uri)
                val filePath = fileName?.let {
                    val cacheDir = applicationContext.cacheDir
                    // File(it).name keeps only the last path element, so a display name such as
                    // "a/b.pdf" becomes "b.pdf" inside the cache directory.
                    val tempFile = File(cacheDir, File(it).name) // Create a temporary file
                    try {
                        // The display name comes from the provider, so the copy target is accepted
                        // only if its canonical parent is exactly the cache directory. A name like
                        // ".." survives File(it).name unchanged but resolves to the cache
                        // directory's parent, so it is rejected here and yields null.
                        if (tempFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
                            null
                        } else {
                            contentResolver.openInputStream(uri)?.use { input ->
                                FileOutputStream(tempFile).use { output ->
                                    input.copyTo(output) // Copy the file content
                                }
                            }
                            tempFile.path // Return the file path
                        }
                    } catch (e: Exception) {
                        // Any failure while resolving or copying yields null, which ends in the
                        // "Unable to retrieve file path" toast rather than a crash.
                        null
                    }
                }

                // The views are switched only after the copy produced a path, so a failed pick
                // leaves the previous state shown.
                if (filePath != null) {
                    pdfUri = uri
                    firstHintText.visibility = View.GONE // Hide first hint text
                    secondHintText.visibility = View.GONE // Hide second hint text
                    addPdfButton.visibility = View.GONE // Hide add PDF button
                    addMoreButton.visibility = View.VISIBLE // Make add more button visible
                    pdfView.visibility = View.VISIBLE // Make PDF view visible
                    val name = File(filePath).name
                    fileNameText.text = name // Display file name
                    loadPdf(filePath) // Load the selected PDF file
                } else {
                    Toast.makeText(this, "Unable to retrieve file path", Toast.LENGTH_SHORT).show()
                }
            } ?: run {
                Toast.makeText(this, "No file selected", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_book)

        speedSeekBar = findViewById(R.id.sb_speed)
        volumeSeekBar = findViewById(R.id.sb_volume)
        speedResultText = findViewById(R.id.tv_speed_result)
        volumeResultText = findViewById(R.id.tv_volume_result)
        addPdfButton = findViewById(R.id.btn_add_pdf)
        backButton = findViewById(R.id.iv_back)
        sharePdfButton = findViewById(R.id.btn_pdf_share)
        deletePdfButton = findViewById(R.id.btn_pdf_delete)
        addMoreButton = findViewById(R.id.btn_add_more)
        pdfView = findViewById(R.id.pdfView)
        lottieAnimationView = findViewById(R.id.zoom_lottie)
        firstHintText = findViewById(R.id.tv1)
        secondHintText = findViewById(R.id.tv2)
        fileNameText = findViewById(R.id.tv_file_name)
        contentLayout = findViewById(R.id.linear)
        speedLayout = findViewById(R.id.ll_speed)
        volumeLayout = findViewById(R.id.ll_volume)
        readingLayout = findViewById(R.id.btn_reading)

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager


        // Set up the back button click listener to trigger the back press logic.
        backButton.setOnClickListener(AudioBookClickListener(this, 0))

        val framSmall = findViewById<FrameLayout>(R.id.framSmall)
        val rlBanner = findViewById<RelativeLayout>(R.id.rlBanner)

        // Load the banner ad.
        AdBannerLoader.loadBanner(this, framSmall, rlBanner, 1)





        // Get the current volume level
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)


        // The label and seekbar start from the current music volume, so they match before any
        // broadcast arrives.
        volumeResultText.text = currentVolume.toString()
        volumeSeekBar.progress = currentVolume

        // Registration errors are swallowed, which can leave volumeChangeReceiver uninitialized.
        try {

            volumeChangeReceiver = VolumeChangeReceiver()
            val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
            registerReceiver(volumeChangeReceiver, filter)
        } catch (e: Exception) {
        }

        val fileName = intent.getStringExtra("fileName")
        val filePath = intent.getStringExtra("filePath")


        // Opened with a saved file path, the activity shows share and delete but hides add more.
        // Without a path, it starts with the controls disabled and dimmed.
        if (filePath != null) {
            // The URI is built from the local file, unlike the picker path, which keeps the
            // content URI.
            pdfUri = File(filePath).toUri()
            firstHintText.visibility = View.GONE
            secondHintText.visibility = View.GONE
            addPdfButton.visibility = View.GONE
            addMoreButton.visibility = View.GONE
            pdfView.visibility = View.VISIBLE
            fileNameText.text = fileName
            sharePdfButton.visibility = View.VISIBLE
            deletePdfButton.visibility = View.VISIBLE
            loadPdf(filePath)
        } else {
            contentLayout.alpha = 0.4f
            readingLayout.isEnabled = false
            speedSeekBar.isEnabled = false
            volumeSeekBar.isEnabled = false
            sharePdfButton.visibility = View.GONE
            deletePdfButton.visibility = View.GONE
        }

        deletePdfButton.setOnClickListener(AudioBookClickListener(this, 1))


        //share
        sharePdfButton.setOnClickListener(ActionClickListener(this, 0, filePath))




        // Para definir los valores iniciales del SeekBar
        speedValue = speedResultText.text.toString().toInt()
        // volumeResultText was set from an integer earlier in onCreate, so this parse succeeds.
        // The speed text must also hold a plain integer, or toInt throws.
        volumeValue = volumeResultText.text.toString().toInt()


        speedSeekBar.setOnSeekBarChangeListener(ReaderSpeedSeekListener(0, this))


        //adds button
        addPdfButton.setOnClickListener(AudioBookClickListener(this, 2))

        //add more button
        addMoreButton.setOnClickListener(AudioBookClickListener(this, 3))

        //reading button
        readingLayout.setOnClickListener(AudioBookClickListener(this, 4))

        volumeSeekBar.setOnSeekBarChangeListener(SeekBarVolumeListener(this,0,audioManager))

    }

    override fun onDestroy() {
        super.onDestroy()


        // Unregistering throws if the receiver was never registered or never assigned, so the
        // exception is ignored here.
        try {
            unregisterReceiver(volumeChangeReceiver)
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        RatingHelper.maybeAskForReview(this)
    }
}
