/*
 * Shows text extracted from a PDF whose Uri comes in the launching intent, reads it aloud one
 * sentence at a time with TextToSpeech, and highlights the sentence being spoken. onCreate binds
 * the views, starts the speech engine, applies the speed from the intent, runs PdfTextExtractTask
 * on the Uri and registers a receiver for volume changes. startSpeaking splits the displayed text
 * into sentences and hands them to speakSentence. speakSentence speaks one sentence, posts its
 * highlight to the UI thread and installs a TtsHighlightListener that carries the current index.
 * Playback position lives in sentenceIndex, and the shared click listener tells the controls apart
 * by an integer code.
 */
package com.lorvalix.speechtotextforwa.activities

import ads.AdBannerLoader
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.listeners.FileDisplayClickListener
import app.listeners.HighlightRunnable
import app.listeners.PdfTextExtractTask
import app.listeners.SpeechProgressListener
import app.listeners.TextUpdateRunnable
import app.listeners.TtsHighlightListener
import app.listeners.TtsInitListener
import com.lorvalix.speechtotextforwa.R
import kotlin.jvm.internal.Ref

class FileDisplayActivity : AppCompatActivity() {
    companion object {
        const val defaultIndex = 0
    }

    @JvmField var lastClickTime: Long = 0
    @JvmField var utteranceOffset = 0
    @JvmField var textToSpeech: TextToSpeech? = null
    lateinit var fileUri: Uri
    lateinit var textView: TextView
    lateinit var pageNo: TextView
    lateinit var totalPageNoView: TextView
    lateinit var btnLeft: ImageView
    lateinit var btnRight: ImageView
    lateinit var btnPlayAndPause: LinearLayout
    lateinit var btnPlayAndPause1: LinearLayout
    lateinit var sentences: ArrayList<String>
    lateinit var btn_speed: LinearLayout
    lateinit var btn_sound: LinearLayout

    lateinit var dialogView: View
    lateinit var dialogVolumeText: TextView
    lateinit var settingsButton: ImageView


    lateinit var tv_speed: TextView
    lateinit var tv_volume: TextView
    lateinit var iv_back: ImageView
    @JvmField var isPlaying = false
    lateinit var dialogVolumeBar: SeekBar

    @JvmField var pageNumber = 1
    @JvmField var sentenceCount = 0
    /**
     * Position of the sentence to speak next; startSpeaking resumes from here, and running past
     * the last sentence resets it to 0.
     */
    @JvmField var sentenceIndex: Int? = 0
    @JvmField var currentSentence: String? = null
    lateinit var audioManager: AudioManager
    lateinit var volumeChangeReceiver: VolumeChangeReceiver
    /**
     * Rate setting shown to the user; onCreate overwrites it from the intent and divides it by 7.5
     * to get the engine's speech rate.
     */
    @JvmField var speed = 15
    var volume = 15
    @JvmField var seekValue = 0

    /**
     * Indexes inside the list are spoken and highlighted; any index at or past its size ends
     * playback and resets the position state.
     */
    fun speakSentence(index: Int, sentences: ArrayList<String>) {
        if (index < sentences.size) {
            currentSentence = sentences[index]
            sentenceIndex = index


            // QUEUE_FLUSH drops whatever is still playing. The sentence text doubles as the
            // utterance id, so progress callbacks receive the sentence itself.
            textToSpeech?.speak(currentSentence, TextToSpeech.QUEUE_FLUSH, null, currentSentence)

            currentSentence!!.let { phrase ->

                textView.text.toString().let { text ->
                    if (text.contains(phrase)) {
                        // indexOf finds the first match, so a sentence that appears twice is
                        // always highlighted at its first occurrence.
                        val startIndex = text.indexOf(phrase)
                        if (startIndex != -1) {
                            // The end offset goes into a mutable IntRef box that HighlightRunnable
                            // receives along with the start offset.
                            val endIndex = Ref.IntRef()
                            endIndex.element = startIndex + phrase.length
                            // Clamps the end to the text length, so the highlight range never runs
                            // past the text.
                            if (endIndex.element > text.length) endIndex.element =
                                text.length
                            val highlightColor = applicationContext.getColor(R.color.sky)

                            runOnUiThread(
                                HighlightRunnable(
                                    text,
                                    highlightColor,
                                    startIndex,
                                    endIndex,
                                    this,
                                    0
                                )
                            )


                        }
                    }
                }

            }

            // Replaces the SpeechProgressListener set in onCreate with one that knows this index
            // and list.
            textToSpeech?.setOnUtteranceProgressListener(
                TtsHighlightListener(
                    this, index, sentences, 0
                )
            )
        } else {


            // Index past the end: the text view is updated on the UI thread, speech stops, and
            // both position counters and isPlaying are cleared.
            runOnUiThread(TextUpdateRunnable(this, 0))
            textToSpeech?.stop()

            sentenceIndex = defaultIndex
            utteranceOffset = defaultIndex
            isPlaying = false
        }
    }

    fun startSpeaking() {
        val textContent = textView.text.toString()
        // Splitting on ". " removes the delimiter. For example, "A. B. C." gives ["A", "B", "C."],
        // and text without ". " gives a single sentence.
        sentences = ArrayList(textContent.split(". "))
        speakSentence(sentenceIndex!!, sentences)


    }

    /**
     * Exactly one of the two play/pause layouts is visible at a time, chosen by isPlaying.
     */
    fun updatePlayPauseButtons() {
        if (isPlaying) {
            btnPlayAndPause1.visibility = LinearLayout.VISIBLE
            btnPlayAndPause.visibility = LinearLayout.GONE
        } else {
            btnPlayAndPause.visibility = LinearLayout.VISIBLE
            btnPlayAndPause1.visibility = LinearLayout.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_display)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        textView = findViewById(R.id.tv_resultPDF)


        pageNo = findViewById(R.id.tv_page_no)
        totalPageNoView = findViewById(R.id.tv_total_page_no)
        btnLeft = findViewById(R.id.btn_left)
        btnRight = findViewById(R.id.btn_right)
        btn_speed = findViewById(R.id.btn_speed)
        btn_sound = findViewById(R.id.btn_sound)
        tv_speed = findViewById(R.id.tv_tv_speed)
        tv_volume = findViewById(R.id.tv_tv_volume)
        iv_back = findViewById(R.id.iv_back)
        settingsButton = findViewById(R.id.card3)


        btnPlayAndPause = findViewById(R.id.btn_play_pause)
        btnPlayAndPause1 = findViewById(R.id.btn_play_pause1)
        iv_back.setOnClickListener(FileDisplayClickListener(this, 0))






        // The engine initializes asynchronously, and TtsInitListener receives the result.
        textToSpeech = TextToSpeech(this, TtsInitListener(0, this))

        val framSmall = findViewById<FrameLayout>(R.id.framSmall)
        val rlBanner = findViewById<RelativeLayout>(R.id.rlBanner)
        AdBannerLoader.loadBanner(this, framSmall, rlBanner, 1)

        // Throws if the intent carries no "fileUri" extra.
        fileUri = intent.getParcelableExtra("fileUri")!!
        volume = intent.getIntExtra("volume",0)
        // A missing extra gives 0 for both volume and speed.
        speed = intent.getIntExtra("speed",0)
        tv_speed.text = speed.toString()
        tv_volume.text = volume.toString()
        // For example, a speed of 15 gives a rate of 2.0f and 7.5 gives 1.0f; a speed of 0 gives
        // 0f.
        val speechRate = speed / 7.5f
        textToSpeech?.setSpeechRate(speechRate)
        val pdfTextExtractTask = PdfTextExtractTask(this)
        pdfTextExtractTask.execute(fileUri)
        pageNo.text = pageNumber.toString()


        // Replaces the intent's volume shown above with the current music-stream level.
        val currentVolume: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        tv_volume.text = currentVolume.toString()
        // Registration failures are swallowed, so the activity still opens without live volume
        // updates.
        try {
            volumeChangeReceiver = VolumeChangeReceiver()
            val intentFilter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
            registerReceiver(volumeChangeReceiver, intentFilter)
        } catch (_: Exception) {

        }
        // Every control shares FileDisplayClickListener; the integer code selects which action it
        // performs.
        btnRight.setOnClickListener(FileDisplayClickListener(this,1))
        btnLeft.setOnClickListener(FileDisplayClickListener(this,2))
        btnPlayAndPause.setOnClickListener(FileDisplayClickListener(this,3))
        btnPlayAndPause1.setOnClickListener(FileDisplayClickListener(this,4))
        textToSpeech?.setOnUtteranceProgressListener(SpeechProgressListener(this, 0))
        btn_speed.setOnClickListener(FileDisplayClickListener(this,5))
        btn_sound.setOnClickListener(FileDisplayClickListener(this,6))
        settingsButton.setOnClickListener(FileDisplayClickListener(this,7))
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Throws if registration failed in onCreate; the exception is ignored.
            unregisterReceiver(volumeChangeReceiver)
        } catch (_: Exception) {

        }
        try {
            textToSpeech?.stop()
            // shutdown releases the speech engine, so this activity must not use textToSpeech
            // afterwards.
            textToSpeech?.shutdown()
        } catch (_: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Only stops the audio; sentenceIndex and isPlaying keep their values.
            textToSpeech?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Inner class, so it can update this activity's tv_volume directly.
     */
    inner class VolumeChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the music stream's level is shown, the stream that speech plays on.
            if (intent != null && intent.action == "android.media.VOLUME_CHANGED_ACTION"
                && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC){

                // Falls back to 0 when the broadcast carries no volume value.
                val vol: Int = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", defaultIndex)


                tv_volume.text = vol.toString()


            }

        }
    }

}
