/*
 * Shows text passed in through the "imageToText" intent extra in an editable field and reads it
 * aloud one sentence at a time, highlighting each sentence as it is spoken. startSpeaking splits
 * the field into sentences and calls speakFrom. speakFrom speaks one sentence, posts a highlight
 * for it and installs a progress listener built with that index. currentIndex and pausedIndex keep
 * the reading position across pauses. Speed and volume start from intent extras, and a broadcast
 * receiver copies later music-stream volume changes into the volume label. The receiver and both
 * speech engines are released in onDestroy.
 */
package com.lorvalix.speechtotextforwa.activities

import ads.AdBannerLoader
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.InputTextWatcher
import callbacks.SpeechCallbacks
import com.lorvalix.speechtotextforwa.R
import app.listeners.ActivityValueProvider
import app.listeners.HighlightRunnable
import app.listeners.ImageTextClickListener
import app.listeners.ImageTextRunnable
import app.listeners.SpeechProgressListener
import app.listeners.TtsHighlightListener
import app.listeners.TtsInitListener
import kotlin.jvm.internal.Ref
import app.ads.PreferenceStore
import app.ads.RatingHelper

class ImageToTextReaderActivity: AppCompatActivity(), TextToSpeech.OnInitListener, SpeechCallbacks {

    /**
     * onActivityResult reads the returned data only when the request code matches this value and
     * the result is RESULT_OK.
     */
    val imageRequestCode = 159

    lateinit var dialogVolumeText: TextView
    lateinit var imageContent: EditText

    /**
     * Lazy, so the lookup runs on first access; that access must come after setContentView in
     * onCreate, or the view is not found.
     */
    val settingsIcon: ImageView by lazy {
        findViewById<ImageView>(R.id.imageSettings)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField val activityLazy = lazy(ActivityValueProvider(this, 1)) as Lazy<Context>

    val prefs: PreferenceStore by lazy { PreferenceStore(this) }

    lateinit var btnClear: ImageView
    lateinit var cardSetting: ImageView
    lateinit var btnSpeechNow: LinearLayout
    lateinit var btnSpeechNow1: LinearLayout
    lateinit var tvSpeedForSpeech: TextView
    lateinit var tvVolumeForSpeech: TextView
    lateinit var imShare: ImageView
    lateinit var imSend: ImageView
    lateinit var imCopy: ImageView
    lateinit var seekBarSpeed: SeekBar
    lateinit var seekBarVolume: SeekBar
    lateinit var btnImport: ImageView
    lateinit var tvProgress: TextView


    /**
     * Null until startSpeaking first runs; each call rebuilds it from the field's current text.
     */
    @JvmField var sentences: ArrayList<String>? = null
    @JvmField var isRunning = false

    /**
     * Nullable, but pauseSpeech and startSpeaking dereference it with !!, so it must never be set
     * to null.
     */
    var currentIndex: Int? = 0 // starting index
    var currentText: String? = null

    var lastPdfClickTime: Long = 0
    var lastClickTime: Long = 0
    var extraFlag = 0

    // Creating a BroadcastReceiver for volume changes
    lateinit var volumeChangeReceiver: VolumeChangeReceiver
    lateinit var audioManager: AudioManager
    /**
     * The initial 15 is replaced in onCreate by the "speed" extra, which falls back to 0 when it
     * is missing.
     */
    @JvmField var speed =15
    var volume =15


    lateinit var textToSpeech: TextToSpeech

    // Second text-to-speech engine, stopped in onPause
    var activityTts: TextToSpeech? = null

    var pausedIndex: Int = 0


    /**
     * stop() flushes the engine's queue, so resuming from pausedIndex replays that sentence from
     * its start, not from mid-sentence.
     */
    fun pauseSpeech() {
        pausedIndex = currentIndex!!

        textToSpeech.stop()
    }



    @SuppressLint("SetTextI18n")
    fun speakFrom(index: Int, sentences: ArrayList<String>) {

        if (index < sentences.size) {
            currentText=sentences[index]
            currentIndex=index

            textToSpeech.speak(currentText,
                TextToSpeech.QUEUE_FLUSH, null,currentText)

            //// it highlights the spoken text ///////
            val text = imageContent.text.toString()

            // Change the color dynamically
            val highlightString = currentText
            var color = applicationContext.getColor(R.color.sky)

            // indexOf finds the first match, so a repeated sentence always highlights its first
            // copy. For "Hi. Go. Hi", index 2 highlights from 0.
            val start = text.indexOf(highlightString!!)
            if (start >= 0) {
                val end = Ref.IntRef()
                // The +1 takes in the period that the ". " split removed. For "Hello. World"
                // (length 12), "Hello" spans 0 to 6 and includes "Hello."; "World" starts at 7,
                // and its end of 13 is clamped to 12.
                end.element = start + highlightString.length + 1
                // Ensure end index does not exceed the text length
                end.element = if (end.element > text.length) text.length else end.element
                runOnUiThread(
                    HighlightRunnable(
                        text,
                        color,
                        start,
                        end,
                        this,
                        1
                    )
                )
            }

            // Replaces the listener on every sentence, including the SpeechProgressListener
            // installed in onCreate.
            textToSpeech.setOnUtteranceProgressListener(TtsHighlightListener(this, index, sentences, 1))
        } else {
            // All speech completed
            runOnUiThread(ImageTextRunnable(this, 2))
        }

    }


    fun startSpeaking() {
        // Splits only on ". ", so text without that pair becomes one sentence. Empty text gives
        // [""]: indexOf("") is 0, and the end of 1 is clamped to 0. currentIndex is not reset, so
        // an index beyond the new list goes straight to the completion branch.
        var list = imageContent.text.toString().split(". ")
        sentences = ArrayList(list)

        // Start speaking from the current index
        speakFrom(currentIndex!!, sentences!!)

    }



    override fun onSpeechStart(currentText: String) {
    }

    /**
     * runOnUiThread keeps the follow-up work on the main thread, whatever thread this callback
     * arrives on.
     */
    override fun onSpeechDone() {
        runOnUiThread(ImageTextRunnable(this, 0))

    }


    /**
     * Inner so it can update tvVolumeForSpeech directly; the broadcast is not tied to one stream,
     * so only music stream changes update the label.
     */
    inner class VolumeChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the music stream's level is shown, the stream that speech plays on.
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION"
                && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                // Falls back to DEFAULT_SELECTION (0) when the broadcast has no value extra.
                val newVolume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", DEFAULT_SELECTION)
                //Update your UI or perform actions based on the new volume level
                tvVolumeForSpeech.text = newVolume.toString()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == imageRequestCode&& resultCode == Activity.RESULT_OK) {
            if (data != null) {
               val selection = data.getIntExtra("selection", 0)
            }
        }

     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_to_text_reader)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        imageContent = findViewById(R.id.tv_content)
        imShare = findViewById(R.id.btn_share)
        imSend = findViewById(R.id.share_wa)
        imCopy = findViewById(R.id.btn_copy)

        btnClear= findViewById(R.id.btn_clear)
        btnSpeechNow= findViewById(R.id.btnSpeechNow)
        btnSpeechNow1= findViewById(R.id.btnSpeechNow1)
        cardSetting= findViewById(R.id.card_setting)
        btnImport= findViewById(R.id.btn_import)
        tvSpeedForSpeech= findViewById(R.id.tv_speed_for_speech)
        tvVolumeForSpeech= findViewById(R.id.tv_volume_for_speech)

        // Initializing the text-to-speech engine for the activity
        activityTts = TextToSpeech(this, this)

        // Initializing the text-to-speech engine that reads the content
        textToSpeech = TextToSpeech(
            this,
            TtsInitListener(1, this)
        )
        val bannerFrame = findViewById<FrameLayout>(R.id.framSmall)
        val adContainerView = findViewById<RelativeLayout>(R.id.rlBanner)

        AdBannerLoader.loadBanner(this, bannerFrame, adContainerView, 1)

       // Create a new instance of the BroadcastReceiver
    volumeChangeReceiver = VolumeChangeReceiver()

// Register the BroadcastReceiver to listen for volume change broadcasts
    try {
        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        // Registration failures are swallowed. onDestroy's unregister is also wrapped, because
        // unregistering a receiver that was never registered throws.
        registerReceiver(volumeChangeReceiver, filter)
    }catch (e : Exception){}





        val text = intent.getStringExtra("imageToText")

        // Missing extras default to 0 for both values. Volume is only shown in the label here.
        volume = intent.getIntExtra("volume", 0)
         speed = intent.getIntExtra("speed", 0)


        tvSpeedForSpeech.text =speed.toString()
            tvVolumeForSpeech.text =volume.toString()
            // The rate scales linearly with 7.5 as normal speed: 15 gives 2.0, 7.5 gives 1.0, and
            // the missing-extra default of 0 gives 0.
            val speechRate:Float = speed / 7.5f
        textToSpeech.setSpeechRate(speechRate)



        imageContent.setText(text)




        imageContent.addTextChangedListener(InputTextWatcher(2, this))

cardSetting.setOnClickListener(ImageTextClickListener(this, 6))


        imCopy.setOnClickListener(ImageTextClickListener(this, 7))

        imSend.setOnClickListener(ImageTextClickListener(this, 8))

        imShare.setOnClickListener(ImageTextClickListener(this, 0))

        settingsIcon.setOnClickListener(ImageTextClickListener(this, 1))
        btnClear.setOnClickListener(ImageTextClickListener(this, 2))
        btnImport.setOnClickListener(ImageTextClickListener(this, 3))
        btnSpeechNow.setOnClickListener(ImageTextClickListener(this, 4))
        btnSpeechNow1.setOnClickListener(ImageTextClickListener(this, 5))
          // Installed before any speech; speakFrom replaces it per sentence.
          textToSpeech.setOnUtteranceProgressListener(SpeechProgressListener(this, 1))
 }

    override fun onDestroy() {

        super.onDestroy()
        try {

            unregisterReceiver(volumeChangeReceiver)
        }catch (e: Exception){}

        try {
            textToSpeech.stop()
            // stop() comes before shutdown() so playback ends before the engine is released. Any
            // exception is printed, not rethrown.
            textToSpeech.shutdown()
            activityTts?.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInit(status: Int) {
    }

    /**
     * Only activityTts is stopped here; textToSpeech is not stopped on pause.
     */
    override fun onPause() {
        super.onPause()
        try {
            activityTts?.let {
                activityTts?.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        RatingHelper.maybeAskForReview(this)
    }

    companion object {
        /**
         * Used as the receiver's fallback when the volume-value extra is absent.
         */
        const val DEFAULT_SELECTION = 0
    }

}
