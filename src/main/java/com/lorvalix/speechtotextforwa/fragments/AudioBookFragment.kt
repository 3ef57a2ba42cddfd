/*
 * Shows a PDF taken either from the launching activity's intent extras or from the system file
 * picker, and lets the user share it, delete it or open it through the reading button with a
 * chosen speed and volume. onCreateView binds the views, keeps the volume bar and the music stream
 * in step in both directions through VolumeChangeReceiver, and sets the starting enabled or dimmed
 * state. A pick runs pickPdf, then onActivityResult, which copies the content into the cache,
 * checks it with PdfRenderer and finally calls showPdf. pdfUri, speedValue and volumeValue are the
 * state the reading button depends on, and the receiver registered in onCreateView is unregistered
 * in onDestroy.
 */
package com.lorvalix.speechtotextforwa.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.pdf.PdfRenderer
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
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

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pdfview.PDFView

import com.lorvalix.speechtotextforwa.R

import app.ui.listeners.AudioBookClickListener

import ads.AdBannerLoader

import java.io.File
import java.io.FileOutputStream

/**
 * Every lateinit view field is assigned once in onCreateView, before any listener, showPdf or
 * onActivityResult can touch it.
 */
class AudioBookFragment : Fragment() {

    lateinit var sb_speed: SeekBar
    lateinit var sb_volume: SeekBar
    lateinit var tv_speed_result: TextView
    lateinit var tv_volume_result: TextView


    lateinit var btn_add_pdf : ImageView

    lateinit var btnPdfShare : ImageView
    lateinit var btnPdfDelete : ImageView

    lateinit var btn_add_more : ImageView

    lateinit var pdfView : PDFView
    lateinit var lottieAnimationView : LottieAnimationView
    lateinit var firstHintLabel : TextView
    lateinit var secondHintLabel : TextView
    lateinit var tv_file_name : TextView
    lateinit var pdfContentLayout : LinearLayout
    lateinit var btn_reading : LinearLayout

    /**
     * Set from the intent's filePath or from the cached copy of a picked file. The reading button
     * ignores taps while it is null.
     */
    @JvmField var pdfUri: Uri? = null

    @JvmField var lastClickTime : Long =0

    lateinit var volumeChangeReceiver : VolumeChangeReceiver

    /**
     * Passed to startActivityForResult in pickPdf and compared again in onActivityResult, so both
     * uses must stay equal.
     */
    private val pickPdfRequestCode = 123

    /**
     * These are the last speed bucket and volume level seen by the bar listeners, and a vibration
     * fires only when a new value differs from them. onCreateView resets both from the result
     * labels once those labels hold their starting text.
     */
    @JvmField var speedValue = 15
    @JvmField var volumeValue = 15

    /**
     * Keeps sb_volume in step with the hardware volume keys. Setting sb_volume.progress here runs
     * the bar's listener with fromUser false. That listener therefore does not write the stream
     * volume back, so no loop forms, but the label, the vibration and volumeValue still update.
     */
    inner class VolumeChangeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the music stream's volume changes are handled, as the bar sets that stream. A
            // missing volume extra shows as 0.
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION"
                && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                val volume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0)

                // Update TextView and SeekBar
                tv_volume_result.text = volume.toString()
                sb_volume.progress = volume
            }
        }
    }

    companion object {
        class VolumeChangeReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {

            }
        }
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_audio_book, container, false)


        sb_speed = view.findViewById(R.id.sb_speed)
        sb_volume = view.findViewById(R.id.sb_volume)
        tv_speed_result = view.findViewById(R.id.tv_speed_result)
        tv_volume_result = view.findViewById(R.id.tv_volume_result)


        btn_add_pdf = view.findViewById(R.id.btn_add_pdf)

        btnPdfShare = view.findViewById(R.id.btn_pdf_share)
        btnPdfDelete = view.findViewById(R.id.btn_pdf_delete)
        btn_add_more = view.findViewById(R.id.btn_add_more)

        pdfView = view.findViewById(R.id.pdfView)
        lottieAnimationView = view.findViewById(R.id.zoom_lottie)
        firstHintLabel = view.findViewById(R.id.tv1)
        secondHintLabel = view.findViewById(R.id.tv2)
        tv_file_name = view.findViewById(R.id.tv_file_name)

        pdfContentLayout = view.findViewById(R.id.linear)
        btn_reading = view.findViewById(R.id.btn_reading)

        // The banner loads only while the fragment is attached to an activity. The last argument
        // is passed to AdBannerLoader unchanged.
        activity?.let {
            val adContainer: FrameLayout = view.findViewById(R.id.framSmall)
            val bannerAdContainer: RelativeLayout = view.findViewById(R.id.rlBanner)
            AdBannerLoader.loadBanner(it, adContainer, bannerAdContainer,1)
        }



        // The status bar color takes effect only once system bar backgrounds are drawn, so the
        // flag is added first. Both changes are made on the host activity's window.
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = resources.getColor(R.color.light_white)


        // The bar is set here before its listener is attached further down, so this first value
        // neither vibrates nor writes the stream volume.
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        // Initially update text and seekbar
        tv_volume_result.text = currentVolume.toString()
        sb_volume.progress = currentVolume

        try {
            // The receiver is registered on the activity and unregistered again in onDestroy().
            // Registration failures are ignored.
            volumeChangeReceiver = VolumeChangeReceiver()
            requireActivity().registerReceiver(volumeChangeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
        }catch (e : Exception)
        {

        }

        // With no filePath extra, the content area is dimmed to 0.4 alpha, reading and both bars
        // are disabled, and share and delete are hidden until a file is picked.
        var fileName = requireActivity().intent.getStringExtra("fileName")
        var filePath = requireActivity().intent.getStringExtra("filePath")

        if(filePath == null)
        {


            pdfContentLayout.setAlpha(0.4f)
            btn_reading.isEnabled = false
            sb_speed.isEnabled = false
            sb_volume.isEnabled = false

            btnPdfShare.visibility = View.GONE
            btnPdfDelete.visibility = View.GONE
        }
        else
        {
            // A file handed in through the intent hides both add buttons. A file picked later
            // leaves add-more visible instead.
            pdfUri = Uri.fromFile(File(filePath))

            firstHintLabel.visibility = View.GONE
            secondHintLabel.visibility = View.GONE

            btn_add_pdf.visibility = View.GONE

            btn_add_more.visibility = View.GONE

            pdfView.visibility = View.VISIBLE

            tv_file_name.text = fileName

            btnPdfShare.visibility = View.VISIBLE
            btnPdfDelete.visibility = View.VISIBLE

            showPdf(filePath)
        }




        // The listener call runs on the UI thread and any exception from it is ignored. The back
        // stack is popped whether or not that call succeeded.
        btnPdfDelete.setOnClickListener {

            try {
                requireActivity().runOnUiThread {
                    AudioBookClickListener(this, 0).onClick(btnPdfDelete)
                }
            } catch(e : Exception) {
            }

            (this.activity?.supportFragmentManager)?.popBackStack()
        }


        btnPdfShare.setOnClickListener {

            if (filePath !=null) {
                // getUriForFile needs a provider whose authority is the package name plus
                // ".provider" and whose paths cover this file, otherwise it throws
                // IllegalArgumentException, which is not caught here. filePath is the value read
                // from the intent when the view was created, not a file picked later.
                val fileUri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireActivity().packageName}.provider",
                    File(filePath)
                )

                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                    // Without this flag the receiving app could not read the content URI.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                startActivity(Intent.createChooser(intent, "Share PDF"))
            } else {
                Toast.makeText(requireContext(), "PDF not found", Toast.LENGTH_SHORT).show()
            }
        }


        // tv_speed_result still holds its layout text, so that text must be a plain integer or
        // toInt throws NumberFormatException. The volume label was just set to the stream volume,
        // so volumeValue starts equal to it.
        speedValue = tv_speed_result.text.toString().toInt()
        volumeValue = tv_volume_result.text.toString().toInt()

        sb_speed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // Integer division groups progress into buckets of 30. For example, 0 to 29 gives
                // 0, 45 gives 1 and 60 gives 2. The label shows the bucket, and the 50 ms
                // vibration fires only when the bucket changes.
                val normalizedValue = (progress * 1) / 30
                tv_speed_result.text = normalizedValue.toString()
                if (normalizedValue != speedValue) {
                    val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // VibrationEffect exists from API 26. Older devices use the deprecated
                    // duration-only call with the same 50 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                50,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(50)
                    }
                    speedValue=normalizedValue
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })




        btn_add_pdf.setOnClickListener {
            pickPdf()
        }

        btn_add_more.setOnClickListener {
            pickPdf()
        }


        btn_reading.setOnClickListener {
            if (pdfUri != null) {

                // After the interstitial, ActionCallback kind 14 opens the reader with pdfUri,
                // speedValue and volumeValue.
                AudioBookClickListener(this, 3).onClick(it)
            }

        }

        sb_volume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags write the music stream volume, with flags 0 so no system volume
                // UI appears. Changes made by the receiver or by showPdf only update the label,
                // the vibration and volumeValue.
                val normalizedValue = progress
                if(fromUser)
                {

                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }

                tv_volume_result.text = normalizedValue.toString()
                if (normalizedValue != volumeValue) {
                    val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                50,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(50)
                    }

                    volumeValue=normalizedValue
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })



        return view
    }


    /**
     * If the file exists, it is shown, a looping hint animation starts and all controls are
     * enabled. If the file is missing, the content is only dimmed and disabled, and view
     * visibility stays as the caller set it.
     */
    fun showPdf(pdfPath: String)
    {
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        var streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // With maxVolume fixed at 15 the scaling leaves the level unchanged. For example, a stream
        // volume of 7 gives 7 * 15 / 15 = 7.
        var maxVolume = 15

        val pdfFile = File(pdfPath)
        if (pdfFile.exists()) {

            pdfView.fromFile(pdfFile).show()

            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.setAnimation(R.raw.zoom_lottie)
            lottieAnimationView.playAnimation()
            // The animation repeats until it is cancelled, which onActivityResult does when a
            // picked file proves corrupted.
            lottieAnimationView.repeatCount = LottieDrawable.INFINITE

            pdfContentLayout.alpha = 1.0f
            btn_reading.isEnabled = true
            sb_speed.isEnabled = true
            sb_volume.isEnabled = true


            sb_volume.progress = streamVolume  * 15 / maxVolume
            tv_volume_result.text = streamVolume.toString()
            // Asking the parent not to intercept lets the PDF scroll and zoom inside a scrolling
            // layout. Returning false still leaves the event to PDFView.
            pdfView.setOnTouchListener { v, event ->
                pdfView.parent.requestDisallowInterceptTouchEvent(true)
                false
            }

        } else {
            pdfContentLayout.alpha = 0.4f
            btn_reading.isEnabled = false
            sb_speed.isEnabled = false
            sb_volume.isEnabled = false
        }
    }
    /**
     * resolveActivity is checked on the plain intent, not on the chooser. The result comes back to
     * this fragment's onActivityResult under pickPdfRequestCode.
     */
    fun pickPdf() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "application/pdf"
        }
        val chooser = Intent.createChooser(intent, "Select a PDF File")


        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(chooser, pickPdfRequestCode)
        } else {
            Toast.makeText(requireActivity(), "No file explorer app found", Toast.LENGTH_SHORT).show()
        }

    }
    /**
     * Cancelled picks and other request codes fall through silently. A successful pick goes
     * through four steps: resolve a name, copy the content to the cache, check the PDF, then
     * either show it or reset the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == pickPdfRequestCode && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
                val cursor = requireActivity().contentResolver.query(uri, projection, null, null, null)

                // The name comes from the provider's DISPLAY_NAME column. It falls back to the
                // URI's last path segment when there is no cursor or no first row. use closes the
                // cursor, and getColumnIndexOrThrow throws if the column is absent.
                val fileName = if (cursor != null) {
                    cursor.use {
                        if (it.moveToFirst()) {
                            it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                        } else {
                            uri.lastPathSegment
                        }
                    }
                } else {
                    uri.lastPathSegment
                }

                // A null name or a failed copy leaves filePath null, which leads to the "Unable to
                // retrieve file path" toast. A picked name that matches an earlier cached file
                // overwrites that file.
                val filePath = fileName?.let { name ->
                    val cacheDir = requireActivity().cacheDir
                    // Only the last name part is used so the copy stays inside the cache directory
                    val cacheFile = File(cacheDir, File(name).name)

                    try {
                        requireActivity().contentResolver.openInputStream(uri)?.use { input ->
                            FileOutputStream(cacheFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                        cacheFile.path
                    } catch (e: Exception) {
                        null
                    }
                }

                if (filePath != null) {
                    // Check if the PDF file is corrupted
                    var isCorrupted = true
                    // The check reopens the picked URI, not the cached copy. isCorrupted stays
                    // true when no descriptor is returned, when PdfRenderer throws on unreadable
                    // data, or when the document reports zero pages.
                    try {
                        val parcelFileDescriptor: ParcelFileDescriptor? = requireActivity().contentResolver.openFileDescriptor(uri, "r")
                        parcelFileDescriptor?.let { pfd ->
                            // use closes the renderer, and with it the descriptor, on every path.
                            PdfRenderer(pfd).use { pdfRenderer ->
                                // Attempt to open the first page to verify the file is not corrupted
                                if (pdfRenderer.pageCount != 0) {
                                    val page = pdfRenderer.openPage(0)
                                    page.close()
                                    isCorrupted = false
                                } else {
                                    isCorrupted = true
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        isCorrupted = true // Indicate that the file is corrupted
                    }

                    // Returns the screen to its empty picker state, where only the add-pdf button
                    // and the hint labels end up visible and the controls are dimmed and disabled.
                    if (isCorrupted) {
                        Toast.makeText(requireActivity(), "The selected PDF is corrupted", Toast.LENGTH_SHORT).show()

                        pdfContentLayout.alpha = 0.4f
                        btn_reading.isEnabled = false
                        sb_speed.isEnabled = false
                        sb_volume.isEnabled = false

                        btnPdfShare.visibility = View.GONE
                        btnPdfDelete.visibility = View.GONE
                        firstHintLabel.visibility = View.GONE
                        secondHintLabel.visibility = View.GONE

                        btn_add_pdf.visibility = View.VISIBLE
                        btn_add_more.visibility = View.GONE

                        pdfView.visibility = View.GONE

                        firstHintLabel.visibility = View.VISIBLE
                        secondHintLabel.visibility = View.VISIBLE

                        tv_file_name.text = ""
                        lottieAnimationView.cancelAnimation()
                        lottieAnimationView.visibility = View.GONE

                    } else {
                        // The label shows the cached file's name, which is the last name part of
                        // the resolved display name.
                        val file = File(filePath)
                        val selectedFileName = file.name
                        // pdfUri and the viewer both take the cached copy.
                        pdfUri = Uri.fromFile(file)

                        firstHintLabel.visibility = View.GONE
                        secondHintLabel.visibility = View.GONE

                        btn_add_pdf.visibility = View.GONE

                        btn_add_more.visibility = View.VISIBLE

                        pdfView.visibility = View.VISIBLE

                        tv_file_name.text = selectedFileName


                        showPdf(filePath)


                    }
                } else {
                    Toast.makeText(requireActivity(), "Unable to retrieve file path", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireActivity(), "No file selected", Toast.LENGTH_SHORT).show()
            }
        }

    }




    /**
     * Unregistering throws if registration failed, if volumeChangeReceiver was never assigned, or
     * if the fragment is no longer attached. Each of these exceptions is swallowed here.
     */
    override fun onDestroy() {


        super.onDestroy()


        try {
            requireActivity().unregisterReceiver(volumeChangeReceiver)

        }catch (e : Exception)
        {

        }


    }

}
