/*
 * Maps one integer index to one action of the main screen's drawer and toolbar, all run from a
 * single onClick that reads and writes state on the MainActivity it holds. Tab branches call
 * selectTab, swap the fragment, reset the static MainActivity.launchCount, reconfigure the header
 * and toolbar widgets and close the drawer 100 ms later. Other branches open settings, share,
 * rate, the privacy page, or the export and save dialogs. Several branches share
 * activity.timestamp as a debounce clock, so a click on one can suppress a different one for the
 * window. The export and save paths request an interstitial first when launchCount is 0, and open
 * their dialog from the ad's done callback.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.view.GravityCompat

import app.ads.InterstitialAdManager
import app.ads.RatingHelper
import analytics.AnalyticsLogger
import common.AdDoneListener

import com.google.android.play.core.appupdate.AdSettings

import com.lorvalix.speechtotextforwa.R
import com.lorvalix.speechtotextforwa.activities.AppSettingActivity
import com.lorvalix.speechtotextforwa.activities.MainActivity
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp
import com.lorvalix.speechtotextforwa.fragments.AudioBookFragment
import com.lorvalix.speechtotextforwa.fragments.FavouriteFragment
import com.lorvalix.speechtotextforwa.fragments.ImageToTextFragment
import com.lorvalix.speechtotextforwa.fragments.PdfFileListFragment
import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment

/**
 * The index is fixed at construction and the clicked view is never inspected, so each control
 * needs its own instance with its own index. Indices 0 to 13 have branches, and any other value,
 * negative ones included, falls into the save branch at the end.
 */
class MenuClickListener(
    val activity: MainActivity,
    val index: Int
) : View.OnClickListener {

    /**
     * Branches that are debounced compare the current elapsedRealtime against activity.timestamp
     * and drop the click when too little time has passed.
     */
    override fun onClick(view: View) {
        when (index) {

            0 -> {
                // A click within 1000 ms of the stored timestamp is dropped. For example, with
                // timestamp 5000 a click at 5600 gives 600 and is ignored, while a click at 6100
                // gives 1100 and goes through.
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000) {

                    // The timestamp is written before startActivity, so a fast second tap is
                    // already inside the new window.
                    activity.timestamp = SystemClock.elapsedRealtime()
                    AnalyticsLogger.logEvent(activity, "Home", "setting")
                    val intent = Intent(activity, AppSettingActivity::class.java)
                    activity.startActivity(intent)
                }
            }

            // Unlike the other tab branches, this one leaves headerText, addButton and saveButton
            // as they are and calls refreshNoteSpinner instead.
            1 -> {
                val clickTime = SystemClock.elapsedRealtime()
                if (clickTime - activity.timestamp >= 1000) {

                    // This stores a fresh clock reading rather than clickTime, so the next window is
                    // measured from this moment.
                    activity.timestamp = SystemClock.elapsedRealtime()

                    AnalyticsLogger.logEvent(activity, "Home", "speechToText")
                    activity.selectTab(
                        activity.speechToTextButton,
                        R.drawable.bg_speech_to_text,
                        activity.speechText,
                        Color.parseColor("#07B8C3"),
                        activity.speechToTextArrow
                    )
                    // Setting launchCount to 0 on every tab switch makes the next export or save
                    // request an interstitial again.
                    MainActivity.launchCount = 0


                    // The activity's stored fragment instance is passed, as in branch 2, while
                    // branches 3 to 7 construct a new fragment on each click.
                    activity.showFragment(activity.speechToTextFragment)

                    activity.refreshNoteSpinner()
                    activity.importButton?.setVisibility(View.GONE)

                    activity.toolbar?.setBackgroundColor(activity.getColor(R.color.light_white))

                    // Close drawer after delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The lambda reads drawerLayout when it runs, 100 ms after the click, so a
                        // null layout at that moment just skips the close.
                        activity.drawerLayout?.closeDrawer(GravityCompat.START)
                    }, 100)

                }
            }

            // This tab has no debounce, so each tap logs, reselects the tab and shows the fragment
            // again.
            2 -> {
                AnalyticsLogger.logEvent(activity, "Home", "TextToSpeech")
                activity.selectTab(
                    activity.textToSpeechButton,
                    R.drawable.bg_text_to_speech,
                    activity.textToSpeechText,
                    Color.parseColor("#E95E5E"),
                    activity.textToSpeechArrow
                )
                MainActivity.launchCount = 0


                activity.showFragment(activity.textToSpeechFragment)

                // The import button is made visible only in this branch, and every other tab
                // branch hides it.
                activity.importButton?.setVisibility(View.VISIBLE)
                activity.headerText?.setVisibility(View.VISIBLE)
                activity.headerText?.setText("Text To Speech")
                activity.headerText?.setTextColor(activity.getColor(R.color.black))
                activity.addButton?.setVisibility(View.GONE)
                activity.saveButton?.setVisibility(View.GONE)
                activity.noteSpinner?.setVisibility(View.GONE)
                activity.toolbar?.setBackgroundColor(activity.getColor(R.color.light_white))

                // Close drawer after delay
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.drawerLayout?.closeDrawer(GravityCompat.START)
                }, 100)



            }

            // The voice translator uses a 2000 ms window, twice that of the other debounced
            // branches. With timestamp 5000, a click at 6500 gives 1500 and is dropped.
            3 -> {

                val clickTime = SystemClock.elapsedRealtime()
                if (clickTime - activity.timestamp >= 2000) {

                    // Here the event is logged before the timestamp is updated, the reverse of
                    // branch 1, which has no effect on the debounce result.
                    AnalyticsLogger.logEvent(activity, "Home", "VoiceTranslator")
                    activity.timestamp = SystemClock.elapsedRealtime()

                    activity.selectTab(
                        activity.voiceTranslatorButton,
                        R.drawable.bg_voice_translator,
                        activity.voiceText,
                        Color.parseColor("#1B76FF"),
                        activity.voiceArrow
                    )
                    MainActivity.launchCount = 0


                    // A new VoiceTranslatorFragment is built on every accepted click.
                    activity.showFragment(VoiceTranslatorFragment())

                    activity.headerText?.setVisibility(View.VISIBLE)
                    activity.headerText?.setText("Voice Translator")
                    // White header text goes with the sky toolbar colour, the only branch that
                    // does not use light_white for the toolbar.
                    activity.headerText?.setTextColor(activity.getColor(R.color.white))
                    activity.addButton?.setVisibility(View.GONE)
                    activity.saveButton?.setVisibility(View.GONE)
                    activity.noteSpinner?.setVisibility(View.GONE)
                    activity.importButton?.setVisibility(View.GONE)
                    activity.toolbar?.setBackgroundColor(activity.getColor(R.color.sky))

                    // Close drawer after delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.drawerLayout?.closeDrawer(GravityCompat.START)
                    }, 100)
                }
            }

            // Branches 4 to 7 follow the same sequence with no debounce: select the tab, reset
            // launchCount, show a new fragment, set the header and hide the four toolbar controls.
            4 -> {
                AnalyticsLogger.logEvent(activity, "Home", "AudioBook")
                activity.selectTab(
                    activity.audioBookButton,
                    R.drawable.bg_audiobook,
                    activity.audioBookText,
                    Color.parseColor("#A037B1"),
                    activity.audioBookArrow
                )
                MainActivity.launchCount = 0

                activity.showFragment(AudioBookFragment())


                activity.headerText?.setVisibility(View.VISIBLE)
                activity.headerText?.setText("AudioBook")
                activity.headerText?.setTextColor(activity.getColor(R.color.black))
                activity.addButton?.setVisibility(View.GONE)
                activity.saveButton?.setVisibility(View.GONE)
                activity.noteSpinner?.setVisibility(View.GONE)
                activity.importButton?.setVisibility(View.GONE)
                activity.toolbar?.setBackgroundColor(activity.getColor(R.color.light_white))

                // Close drawer after delay
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.drawerLayout?.closeDrawer(GravityCompat.START)
                }, 100)

            }

            // Image to text tab, with the same hidden controls and light_white toolbar as the
            // audiobook branch.
            5 -> {
                AnalyticsLogger.logEvent(activity, "Home", "ImageToText")
                activity.selectTab(
                    activity.imageToTextButton,
                    R.drawable.bg_image_to_text,
                    activity.imageText,
                    Color.parseColor("#22BB70"),
                    activity.imageArrow
                )
                MainActivity.launchCount = 0
                activity.showFragment(ImageToTextFragment())


                activity.headerText?.setVisibility(View.VISIBLE)
                activity.headerText?.setText("Image To Text")
                activity.headerText?.setTextColor(activity.getColor(R.color.black))
                activity.addButton?.setVisibility(View.GONE)
                activity.saveButton?.setVisibility(View.GONE)
                activity.noteSpinner?.setVisibility(View.GONE)
                activity.importButton?.setVisibility(View.GONE)
                activity.toolbar?.setBackgroundColor(activity.getColor(R.color.light_white))

                // Close drawer after delay
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.drawerLayout?.closeDrawer(GravityCompat.START)
                }, 100)
            }

            // Favourites tab, with the header text set to the British spelling while the logged
            // event uses "Favorites".
            6 -> {
                AnalyticsLogger.logEvent(activity, "Home", "Favorites")
                activity.selectTab(
                    activity.favouritesButton,
                    R.drawable.bg_favourite,
                    activity.favouriteText,
                    Color.parseColor("#FFBA00"),
                    activity.favouriteArrow
                )
                MainActivity.launchCount = 0
                activity.showFragment(FavouriteFragment())


                activity.headerText?.setVisibility(View.VISIBLE)
                activity.headerText?.setText("Favourites")
                activity.headerText?.setTextColor(activity.getColor(R.color.black))
                activity.addButton?.setVisibility(View.GONE)
                activity.saveButton?.setVisibility(View.GONE)
                activity.noteSpinner?.setVisibility(View.GONE)
                activity.importButton?.setVisibility(View.GONE)
                activity.toolbar?.setBackgroundColor(activity.getColor(R.color.light_white))

                // Close drawer after delay
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.drawerLayout?.closeDrawer(GravityCompat.START)
                }, 100)


            }

            // The exports tab shows a new PdfFileListFragment, while branch 8 exports the
            // text-to-speech input.
            7 -> {
                AnalyticsLogger.logEvent(activity, "Home", "Exports")
                activity.selectTab(
                    activity.pdfsButton,
                    R.drawable.bg_exports,
                    activity.exportText,
                    Color.parseColor("#6B21FF"),
                    activity.exportArrow
                )
                MainActivity.launchCount = 0
                activity.showFragment(PdfFileListFragment())


                activity.headerText?.setVisibility(View.VISIBLE)
                activity.headerText?.setText("Exports")
                activity.headerText?.setTextColor(activity.getColor(R.color.black))
                activity.addButton?.setVisibility(View.GONE)
                activity.saveButton?.setVisibility(View.GONE)
                activity.noteSpinner?.setVisibility(View.GONE)
                activity.importButton?.setVisibility(View.GONE)
                activity.toolbar?.setBackgroundColor(activity.getColor(R.color.light_white))

                // Close drawer after delay
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.drawerLayout?.closeDrawer(GravityCompat.START)
                }, 100)
            }

            // Export of the text-to-speech input, debounced by the shared 1000 ms window.
            8 -> {
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000) {

                    activity.timestamp = SystemClock.elapsedRealtime()

                    AnalyticsLogger.logEvent(activity, "Home", "SavePdf")
                    // The lambda always yields Unit, so the trailing toast after the elvis runs
                    // only when textToSpeechFragment is null.
                    activity.textToSpeechFragment?.let { fragment ->
                        val text =
                            fragment.textInput?.text?.toString()?.trim { it <= ' ' } ?: ""
                        // The trim drops every character at or below a space, so input made only
                        // of spaces, tabs or newlines counts as empty and gets the toast.
                        if (!text.isEmpty()) {
                            // An ad is requested only while launchCount is 0. Once the check
                            // inside raises it to 1, later exports open the dialog directly until
                            // a tab branch resets the count.
                            if (MainActivity.launchCount == 0) {
                                try {
                                    // launchCount goes up only when callCount has reached the
                                    // value from AdSettings.interstitialOpener(). If that check throws, the exception is
                                    // swallowed, the count stays 0, and the ad is still requested.
                                    if (InterstitialAdManager.callCount >= AdSettings.interstitialOpener()) {
                                        MainActivity.launchCount++
                                    }
                                } catch (ignored: Exception) {
                                }
                                // The manager is created lazily and kept in a static field, so
                                // later clicks in this branch and in the save branch reuse it.
                                if (InterstitialAdManager.instance == null) {
                                    InterstitialAdManager.instance = InterstitialAdManager()
                                }
                                // The export dialog is opened only from onResult, so it appears
                                // only after requestShow calls the listener back.
                                InterstitialAdManager.instance?.requestShow(activity,
                                    object : AdDoneListener {
                                        override fun onResult() {
                                            activity.showExportDialog()
                                        }
                                    })
                            } else {

                                // With launchCount nonzero, the dialog opens at once and no ad is
                                // requested.
                                activity.showExportDialog()
                            }
                        } else {
                            Toast.makeText(activity, "No text found", Toast.LENGTH_SHORT).show()
                        }
                    } ?: Toast.makeText(activity, "No text found", Toast.LENGTH_SHORT).show()
                }
            }

            // The menu button has no debounce, and it hides the keyboard before opening the
            // drawer.
            9 -> {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentView = activity.currentFocus
                if (currentView != null) {
                    // With no focused view there is no window token to pass, so the keyboard step
                    // is skipped.
                    imm.hideSoftInputFromWindow(currentView.windowToken, 0)
                }
                AnalyticsLogger.logEvent(activity, "Home", "menu_button")
                val drawer = activity.drawerLayout
                if (drawer != null) {
                    // The drawer is opened only when it is closed, so repeated taps leave an open
                    // drawer alone.
                    if (!drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.openDrawer(GravityCompat.START)
                    }
                }
            }

            // Share action, debounced by the shared 1000 ms window.
            10 -> {
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000) {

                    activity.timestamp = SystemClock.elapsedRealtime()

                    AnalyticsLogger.logEvent(activity, "Home", "Share")
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, " Speech to text")
                        val etPackageName = activity.packageName
                        // The message is a store listing link built from the running app's package
                        // name, followed by two newlines.
                        val shareMessage =
                            "Here Speech to text....https://play.google.com/store/apps/details?id=$etPackageName\n\n"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                        // Wrapping in a chooser lets the user pick the target app. Any exception
                        // here is printed and swallowed.
                        activity.startActivity(Intent.createChooser(shareIntent, "choose one"))
                        // The flag is set only if startActivity returned without throwing, because
                        // a throw skips straight to the catch.
                        RatingHelper.enabled = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Rate action, debounced by the shared 1000 ms window.
            11 -> {
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000) {


                    activity.timestamp = SystemClock.elapsedRealtime()

                    AnalyticsLogger.logEvent(activity, "Home", "Rate")
                    try {
                        val url =
                            "https://play.google.com/store/apps/details?id=" + activity.packageName
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        // When no activity can handle the store URL, the user gets the "Unable to
                        // find app!" toast, and any other exception is only printed.
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            activity,
                            "Unable to find app!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Privacy action, with no debounce. Every failure inside ends in the same "Unable to
            // open" toast.
            12 -> {
                AnalyticsLogger.logEvent(activity, "Home", "Privacy")

                try {
                    // A missing app instance or null ad info ends with the toast, and the return
                    // leaves onClick at once.
                    if (SpeechToTextApp.instance == null || SpeechToTextApp.loadAdInfo() == null) {
                        Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show()
                        return
                    }

                    val privacyUrl = SpeechToTextApp.loadAdInfo()?.privacy

                    // A null, empty or whitespace-only privacy URL is rejected before any intent
                    // is built.
                    if (privacyUrl == null || privacyUrl.trim().isEmpty()) {
                        Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show()
                        return
                    }

                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl))
                    // NEW_TASK starts the viewer in its own task.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


                    browserIntent.setPackage("com.android.chrome")

                    try {
                        activity.startActivity(browserIntent)
                    } catch (e: ActivityNotFoundException) {
                        browserIntent.setPackage(null)
                        activity.startActivity(browserIntent)
                    }

                } catch (e: Exception) {
                    Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show()
                }
            }

            // Closes every open drawer, with no logging or debounce.
            13 -> {
                activity.drawerLayout?.closeDrawers()
            }

            else -> {
                // The fallback branch saves the current speech-to-text note, and it runs for any
                // index outside 0 to 13.
                AnalyticsLogger.logEvent(activity, "Home", "SaveButton")

                // The repository is opened for reading before the note is looked up by
                // defaultFileName.
                activity.notesRepository.openReadable()
                val notesModel = activity.notesRepository?.getNote(activity.defaultFileName)
                // A null fragment, a null note or trimmed content that is empty each ends in the
                // same "Nothing for save" toast.
                activity.speechToTextFragment?.let { fragment ->
                    notesModel?.let { model ->
                        val content = fragment.contentText?.text?.toString()?.trim { it <= ' ' } ?: ""
                        if (content.isNotEmpty()) {
                            // When isSave is true, the save dialog receives the looked-up model,
                            // either from the ad callback or directly when launchCount is nonzero.
                            if (model.isSave) {
                                if (MainActivity.launchCount == 0) {
                                    try {
                                        if (InterstitialAdManager.callCount >= AdSettings.interstitialOpener()) {
                                            MainActivity.launchCount++
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                    if (InterstitialAdManager.instance == null) {
                                        InterstitialAdManager.instance = InterstitialAdManager()
                                    }

                                    InterstitialAdManager.instance?.requestShow(activity,
                                        object : AdDoneListener {
                                            override fun onResult() {
                                                activity.showSaveDialog(model)
                                            }
                                        })
                                } else {
                                    activity.showSaveDialog(model)
                                }
                            } else {

                                // When isSave is false, the same ad gating runs, but the callback
                                // is empty, so nothing waits for the ad.
                                if (MainActivity.launchCount == 0) {
                                    try {
                                        if (InterstitialAdManager.callCount >= AdSettings.interstitialOpener()) {
                                            MainActivity.launchCount++
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                    if (InterstitialAdManager.instance == null) {
                                        InterstitialAdManager.instance = InterstitialAdManager()
                                    }

                                    InterstitialAdManager.instance?.requestShow(activity,
                                        object : AdDoneListener {
                                            override fun onResult() {
                                            }
                                        })
                                }

                                // This toast is shown at once whenever isSave is false, whether or
                                // not an ad was requested.
                                Toast.makeText(activity, "Note Saved.", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(activity, "Nothing for save", Toast.LENGTH_SHORT).show()
                        }
                    } ?: Toast.makeText(activity, "Nothing for save", Toast.LENGTH_SHORT).show()
                } ?: Toast.makeText(activity, "Nothing for save", Toast.LENGTH_SHORT).show()

            }

        }
    }
}
