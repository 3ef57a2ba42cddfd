/*
 * Hosts the main screen: a side drawer of seven tabs that each swap a fragment into the content
 * container, and a toolbar whose header, note spinner and note buttons change with the tab.
 * onCreate binds the views, shows the speech-to-text tab, fills the spinner from HistoryDatabase,
 * may then jump to the tab named by the "notificationscreen" extra, and starts an update check
 * only when online. Picking a spinner item loads that note into a fresh SpeechToTextFragment and
 * stores its name in the "MyPrefs" preferences, which refreshNoteSpinner reads back to restore the
 * selection. Clicks go to listener objects that get this activity and an integer. Back at the root
 * screen may show an exit dialog with a banner when the ad settings allow it.
 */
package com.lorvalix.speechtotextforwa.activities

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.toColorInt
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.lorvalix.speechtotextforwa.R
import com.lorvalix.speechtotextforwa.fragments.AudioBookFragment
import com.lorvalix.speechtotextforwa.fragments.FavouriteFragment
import com.lorvalix.speechtotextforwa.fragments.ImageToTextFragment
import com.lorvalix.speechtotextforwa.fragments.PdfFileListFragment
import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment
import com.lorvalix.speechtotextforwa.fragments.TextToSpeechFragment
import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment
import com.lorvalix.speechtotextforwa.model.NotesModel
import com.google.android.material.navigation.NavigationView

import app.listeners.AppUpdateCallbacks
import app.listeners.DialogClickListener
import app.listeners.DismissClickListener
import app.listeners.MenuClickListener

import app.ui.listeners.ActivityListener

import app.ads.AppUtils
import app.ads.HistoryDatabase
import app.ads.RatingHelper
import app.ads.UpdateDialogHelper

import app.tasks3.TaskUtils

import app.clicks.AddNoteClickListener
import app.clicks.SaveNoteClickListener
import app.navigation.ScreenStack
import app.update.UpdateCheckTask
import app.errors.UpdateFailureListener
import ads.AdBannerLoader

import java.util.ArrayList
import java.util.Collections

/**
 * Implements ActivityListener. All view fields are nullable and filled in onCreate, so every use
 * goes through safe calls.
 */
class MainActivity : AppCompatActivity(), ActivityListener {
    /**
     * Labels of the drawer tabs. selectTab gives the chosen one its tab colour and resets the
     * others to black.
     */
    var favouriteText: TextView? = null
    var imageText: TextView? = null
    var audioBookText: TextView? = null
    var voiceText: TextView? = null
    var textToSpeechText: TextView? = null
    var speechText: TextView? = null

    var toolbar: LinearLayout? = null
    var shareButton: LinearLayout? = null
    var rateButton: LinearLayout? = null
    var privacyButton: LinearLayout? = null

    /**
     * Arrow markers, one per drawer tab. selectTab shows only the arrow of the selected tab.
     */
    var exportArrow: ImageView? = null
    var favouriteArrow: ImageView? = null
    var imageArrow: ImageView? = null
    var audioBookArrow: ImageView? = null
    var voiceArrow: ImageView? = null
    var textToSpeechArrow: ImageView? = null
    var speechToTextArrow: ImageView? = null

    var addButton: ImageView? = null
    /**
     * Value of the "notificationscreen" intent extra, read once in onCreate to choose the first
     * tab. It is null when the activity starts without that extra.
     */
    var notificationScreen: String? = null

    var timestamp: Long = 0
    var noteSpinner: Spinner? = null
    /**
     * Opened for reading before every name or note lookup. It must be created in onCreate before
     * refreshNoteSpinner runs, since a lateinit read before assignment throws.
     */
    lateinit var notesRepository: HistoryDatabase
    /**
     * Replaced by a new instance each time a note is picked in the spinner, so it holds the
     * fragment now showing that note, or the default empty one.
     */
    lateinit var speechToTextFragment: SpeechToTextFragment
    /**
     * Created once in onCreate and reused by the text_to_speech notification branch instead of a
     * new instance.
     */
    lateinit var  textToSpeechFragment: TextToSpeechFragment



    @JvmField var drawerLayout: DrawerLayout? = null
    var menuButton: ImageView? = null

    var favouritesButton: ConstraintLayout? = null
    var textToSpeechButton: ConstraintLayout? = null
    var imageToTextButton: ConstraintLayout? = null
    var audioBookButton: ConstraintLayout? = null
    var voiceTranslatorButton: ConstraintLayout? = null
    var pdfsButton: ConstraintLayout? = null
    var speechToTextButton: ConstraintLayout? = null
    var settingsButton: LinearLayout? = null

    var headerText: TextView? = null
    var clearButton: ImageView? = null
    var saveButton: ImageView? = null
    var contentContainer: FrameLayout? = null
    var importButton: ImageView? = null


    /**
     * Name of the note last picked in the spinner. It prefills the name field in showSaveDialog
     * and stays null until a pick loads a note.
     */
    var defaultFileName: String? = null
    var exportText: TextView? = null
    /**
     * Note names in the reverse of the order getNoteNames returns. The spinner adapter is built on
     * this same list, so a spinner position indexes it directly.
     */
    var noteNames: ArrayList<String?>? = null

    companion object {
        @JvmField
        var launchCount = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView has to come before every findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_main)
        launchCount = 0
        noteSpinner = findViewById<Spinner>(R.id.sp)


        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)


        menuButton = findViewById<ImageView>(R.id.button)
        headerText = findViewById<TextView>(R.id.header_text)
        val navigationView = findViewById<NavigationView>(R.id.navigationview)

        voiceTranslatorButton = findViewById<ConstraintLayout>(R.id.btn_talking_Translator)
        audioBookButton = findViewById<ConstraintLayout>(R.id.btn_audioBook)
        imageToTextButton = findViewById<ConstraintLayout>(R.id.btn_imageToText)
        textToSpeechButton = findViewById<ConstraintLayout>(R.id.btn_text_to_speech)
        favouritesButton = findViewById<ConstraintLayout>(R.id.btn_Favorites)
        settingsButton = findViewById(R.id.btn_settings)
        pdfsButton = findViewById<ConstraintLayout>(R.id.btn_pdfs)
        clearButton = findViewById<ImageView>(R.id.btn_clear)


        contentContainer = findViewById<FrameLayout>(R.id.content_container)
        saveButton = findViewById<ImageView>(R.id.btn_save)
        importButton = findViewById<ImageView>(R.id.btn_import)

        speechToTextButton = findViewById<ConstraintLayout>(R.id.btn_speech_to_text)

        exportText = findViewById(R.id.export_text)
        favouriteText = findViewById(R.id.favourite_text)
        imageText = findViewById(R.id.image_text)
        audioBookText = findViewById(R.id.auiobook_text)
        voiceText = findViewById(R.id.voice_text)
        textToSpeechText = findViewById(R.id.text)
        speechText = findViewById(R.id.speech_text)
        toolbar = findViewById(R.id.toolbar)
        privacyButton = findViewById(R.id.btn_privacy)
        shareButton = findViewById(R.id.btn_share)
        rateButton = findViewById(R.id.btn_rate)

        speechToTextArrow = findViewById(R.id.s_To_text_arrow)
        textToSpeechArrow = findViewById(R.id.text_To_s_arrow)
        voiceArrow = findViewById(R.id.voice_arrow)
        audioBookArrow = findViewById(R.id.audiobook_arrow)
        imageArrow = findViewById(R.id.image_arrow)
        favouriteArrow = findViewById(R.id.fav_arrow)
        exportArrow = findViewById(R.id.export_arrow)

        addButton = findViewById<ImageView>(R.id.btn_add)
        notificationScreen = intent.getStringExtra("notificationscreen")

        // The repository and both reusable fragments are created before the first showFragment and
        // refreshNoteSpinner, which use them.
        notesRepository = HistoryDatabase(this)
        textToSpeechFragment =TextToSpeechFragment()
        speechToTextFragment =SpeechToTextFragment()

        // Default selected tab
        showFragment(speechToTextFragment)
        // selectTab styles this tab and clears the other six. The colour comes from parsing the
        // hex string with toColorInt.
        selectTab(
            speechToTextButton,
            R.drawable.bg_speech_to_text,
            speechText,
            "#07B8C3".toColorInt(),
            speechToTextArrow
        )


        // Fills the spinner and reselects the last opened note. With no stored notes it shows the
        // plain "Speech To Text" header instead.
        refreshNoteSpinner()


        // The menu button and the drawer entries share MenuClickListener, told apart only by the
        // integer passed with this activity.
        menuButton?.setOnClickListener(MenuClickListener(this, 9))
        settingsButton?.setOnClickListener(MenuClickListener(this, 0))
        speechToTextButton?.setOnClickListener(MenuClickListener(this, 1))
       textToSpeechButton?.setOnClickListener(MenuClickListener(this, 2))
       voiceTranslatorButton?.setOnClickListener(MenuClickListener(this, 3))
       audioBookButton?.setOnClickListener(MenuClickListener(this, 4))
       imageToTextButton?.setOnClickListener(MenuClickListener(this, 5))
        favouritesButton?.setOnClickListener(MenuClickListener(this, 6))
       pdfsButton?.setOnClickListener(MenuClickListener(this, 7))

            // Open the screen requested by the notification
           try {
               // Runs after the default tab is set up. A known screen name replaces the
               // speech-to-text fragment and restyles the drawer, header and toolbar. An unknown
               // name leaves the default screen in place. Any exception is swallowed, which can
               // leave a branch partly applied.
               if (notificationScreen != null) {
                   when (notificationScreen) {
                       "image_to_text" -> {
                           selectTab(imageToTextButton,R.drawable.bg_image_to_text, imageText, "#22BB70".toColorInt(), imageArrow)
                           drawerLayout?.closeDrawers()
                           showFragment(ImageToTextFragment())
                           headerText?.visibility = View.VISIBLE
                           headerText?.text = "Image To Text"
                           headerText?.setTextColor(getColor(R.color.black))
                           hideNoteControls(addButton, saveButton, noteSpinner, importButton)
                           toolbar?.setBackgroundColor(getColor(R.color.light_white))
                       }

                       "favourite" -> {
                           selectTab(favouritesButton,R.drawable.bg_favourite, favouriteText, "#FFBA00".toColorInt(), favouriteArrow)
                           drawerLayout?.closeDrawers()
                           showFragment(FavouriteFragment())
                           headerText?.visibility = View.VISIBLE
                           headerText?.text = "Favourites"
                           headerText?.setTextColor(getColor(R.color.black))
                           hideNoteControls(addButton, saveButton, noteSpinner, importButton)
                           toolbar?.setBackgroundColor(getColor(R.color.light_white))
                       }

                       "exports" -> {
                           selectTab(pdfsButton,R.drawable.bg_exports, exportText, "#6B21FF".toColorInt(), exportArrow)
                           drawerLayout?.closeDrawers()
                           showFragment(PdfFileListFragment())
                           headerText?.visibility = View.VISIBLE
                           headerText?.text = "Exports"
                           headerText?.setTextColor(getColor(R.color.black))
                           hideNoteControls(addButton, saveButton, noteSpinner, importButton)
                           toolbar?.setBackgroundColor(getColor(R.color.light_white))
                       }

                       "voice_translator" -> {
                           selectTab(voiceTranslatorButton,R.drawable.bg_voice_translator, voiceText, "#1B76FF".toColorInt(), voiceArrow)
                           drawerLayout?.closeDrawers()
                           showFragment(VoiceTranslatorFragment())
                           headerText?.visibility = View.VISIBLE
                           headerText?.text = "Voice Translator"
                           // Only this branch uses white header text, shown on the sky-coloured
                           // toolbar.
                           headerText?.setTextColor(getColor(R.color.white))
                           hideNoteControls(addButton, saveButton, noteSpinner, importButton)
                           toolbar?.setBackgroundColor(getColor(R.color.sky))
                       }

                       "text_to_speech" -> {
                           // Unlike the other branches, this one keeps the import button visible
                           // and reuses the textToSpeechFragment instance instead of creating a
                           // fragment.
                           selectTab(textToSpeechButton,R.drawable.bg_text_to_speech, textToSpeechText, "#E95E5E".toColorInt(), textToSpeechArrow)
                           drawerLayout?.closeDrawers()
                           showFragment(textToSpeechFragment)
                           importButton?.visibility = View.VISIBLE
                           headerText?.visibility = View.VISIBLE
                           headerText?.text = "Text To Speech"
                           headerText?.setTextColor(getColor(R.color.black))
                           addButton?.visibility = View.GONE
                           saveButton?.visibility = View.GONE
                           noteSpinner?.visibility = View.GONE
                           toolbar?.setBackgroundColor(getColor(R.color.light_white))
                       }

                       "audiobook" -> {
                           selectTab(audioBookButton,R.drawable.bg_audiobook, audioBookText, "#A037B1".toColorInt(), audioBookArrow)
                           drawerLayout?.closeDrawers()
                           showFragment(AudioBookFragment())
                           headerText?.visibility = View.VISIBLE
                           headerText?.text = "AudioBook"
                           headerText?.setTextColor(getColor(R.color.black))
                           hideNoteControls(addButton, saveButton, noteSpinner, importButton)
                           toolbar?.setBackgroundColor(getColor(R.color.light_white))
                       }
                   }
               }

           }catch (_: Exception){}
        try {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so the
            // version check limits the request to those devices. 105 is the request code reported
            // back to onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, arrayOf(POST_NOTIFICATIONS), 105)
            }
        }catch (_:Exception){}

        // Attached after the notification branch. Each of these uses MenuClickListener with this
        // activity and its own integer, from 8 to 13.
        importButton?.setOnClickListener(MenuClickListener(this, 8))
        shareButton?.setOnClickListener(MenuClickListener(this, 10))
        rateButton?.setOnClickListener(MenuClickListener(this, 11))
       privacyButton?.setOnClickListener(MenuClickListener(this, 12))
       clearButton?.setOnClickListener(MenuClickListener(this, 13))

        noteSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    // Names are read again from the database here instead of from noteNames, so
                    // positions line up only while the stored notes match the list the adapter was
                    // built from. Example: stored [a, b, c] are shown as [c, b, a], so position 0
                    // opens c.
                    notesRepository.openReadable()
                    val names = notesRepository.getNoteNames()
                    // The spinner shows the names in reverse (refreshNoteSpinner), so the position is read the same way.
                    Collections.reverse(names)

                    // An out-of-range position, including -1, does nothing.
                    if (position >= 0 && position < names.size) {
                        val filename = names[position]
                        defaultFileName = filename
                        val noteModel = notesRepository.getNote(filename)

                        // A null note leaves the fragment, the preferences and the toolbar
                        // unchanged.
                        if (noteModel != null) {
                            val bundle = Bundle().apply {
                                putSerializable("model", noteModel)
                            }

                            // Gives the spinner its selected-note background colour before the
                            // note fragment is shown.
                            noteSpinner?.background = ColorDrawable(ContextCompat.getColor(this@MainActivity, R.color.spinner_background))
                            // Each selection opens a new SpeechToTextFragment that gets the note
                            // under the "model" argument; it becomes speechToTextFragment, which save reads.
                            speechToTextFragment = SpeechToTextFragment().apply {
                                arguments = bundle
                            }
                            showFragment(speechToTextFragment)


                            // Stored so refreshNoteSpinner can reselect this note the next time
                            // the spinner is filled.
                            val sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)
                            sharedPreferences.edit { putString("last_opened_note", filename) }

                            // Puts the toolbar in note mode: the spinner and note buttons replace
                            // the header title. The speech-to-text tab gets its selected
                            // background and text colour, and its arrow is hidden.
                            headerText?.visibility = View.GONE
                            noteSpinner?.visibility = View.VISIBLE
                            saveButton?.visibility = View.VISIBLE
                            addButton?.visibility = View.VISIBLE
                            speechToTextArrow?.visibility = View.GONE
                            speechText?.setTextColor(getColor(R.color.SpeechtoText))
                            speechToTextButton?.setBackgroundDrawable(getDrawable(
                                R.drawable.bg_speech_to_text_selected))
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Save uses MenuClickListener with its own integer. The add button instead gets
        // AddNoteClickListener with 7 and this activity.
        saveButton?.setOnClickListener(MenuClickListener(this, 14))
        addButton?.setOnClickListener(
            AddNoteClickListener(
                7,
                this
            )
        )

        // Everything after this block runs only when a network is connected or connecting. A null
        // network, a disconnected one or any exception returns from onCreate early, so any code
        // placed below is skipped when offline.
        try {
            val activeNetworkInfo: NetworkInfo =
                (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetworkInfo ?: return
            if (!activeNetworkInfo.isConnectedOrConnecting) return
        } catch (_: Exception) {
            return
        }
        // Handle in-app update
        UpdateDialogHelper.checkForceUpdate(UpdateCheckTask(29, this))
    }


    /**
     * Rebuilds the spinner from the note names in reverse of database order and reselects the name
     * stored under "last_opened_note". It then switches the toolbar between note mode and a plain
     * "Speech To Text" header, depending on whether any note exists. Any exception is swallowed,
     * leaving the adapter and visibility as they were.
     */
    fun refreshNoteSpinner() {
        try {
            notesRepository.openReadable()
            val notes: MutableList<String> = notesRepository.getNoteNames()
            noteNames = ArrayList(notes)
            Collections.reverse(noteNames)

            // The adapter gets the noteNames list itself, so spinner positions are indexes into
            // this reversed order.
            val spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, noteNames!!)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            noteSpinner?.setAdapter(spinnerAdapter)

            val sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)
            val lastOpenedNoteName = sharedPreferences.getString("last_opened_note", null)

            noteNames?.let {
                // indexOf returns -1 when no name is stored or the stored name is no longer in the
                // list. That value is passed to setSelection unchanged.
                val lastOpenedNoteIndex = it.indexOf(lastOpenedNoteName)
                noteSpinner?.setSelection(lastOpenedNoteIndex)
            }

            // With no notes, the spinner, save and add controls are hidden. The import button is
            // not touched in either branch.
            if (noteNames?.isEmpty() == true) {
                headerText?.visibility = View.VISIBLE
                headerText?.text = "Speech To Text"
                headerText?.setTextColor(getColor(R.color.black))
                noteSpinner?.visibility = View.GONE
                saveButton?.visibility = View.GONE
                addButton?.visibility = View.GONE
            } else {
                headerText?.visibility = View.GONE
                noteSpinner?.visibility = View.VISIBLE
                saveButton?.visibility = View.VISIBLE
                addButton?.visibility = View.VISIBLE
            }

        } catch (_: Exception) {

        }
    }

    /**
     * Styles one drawer tab as selected and resets every other tab. The three lists below are
     * parallel, so index i of each must belong to the same tab. Example: selectTab(pdfsButton,
     * ...) leaves index 6 alone and, for indexes 0 to 5, clears the background, sets black text
     * and hides the arrow. A null selectedLayout matches no entry, so all seven are reset, undoing
     * the styling just applied to any of them.
     */
    fun selectTab(
        selectedLayout: ConstraintLayout?,
        backgroundDrawable: Int,
        selectedTextView: TextView?,
        selectedTextColor: Int,
        selectedArrow: ImageView?
    ) {
        selectedLayout?.setBackgroundDrawable(getDrawable(backgroundDrawable))
        selectedTextView?.setTextColor(selectedTextColor)
        selectedArrow?.visibility = View.VISIBLE

        val tabLayouts = listOf(
            speechToTextButton,
            textToSpeechButton,
            voiceTranslatorButton,
            audioBookButton,
            imageToTextButton,
            favouritesButton,
            pdfsButton
        )

        val tabTextViews = listOf(
            speechText,
            textToSpeechText,
            voiceText,
            audioBookText,
            imageText,
            favouriteText,
            exportText
        )

        val tabArrows = listOf(
            speechToTextArrow,
            textToSpeechArrow,
            voiceArrow,
            audioBookArrow,
            imageArrow,
            favouriteArrow,
            exportArrow
        )

        for (i in tabLayouts.indices) {
            val layout = tabLayouts[i]
            val textView = tabTextViews[i]
            val arrow = tabArrows[i]

            // Views are compared by identity, so the selected tab must be the same field object
            // held in tabLayouts.
            if (layout != selectedLayout) {
                layout?.setBackgroundDrawable(null)                           // Remove background
                textView?.setTextColor("#000000".toColorInt())   // Reset text color
                arrow?.visibility = View.GONE                                 // Hide arrow
            }
        }
    }


    /**
     * Opens a name prompt on the save_file layout, prefilled with defaultFileName. It passes the
     * field, this activity, the dialog and noteModel to SaveNoteClickListener for the OK button.
     * Any exception while building it is swallowed, and no dialog appears.
     */
    fun showSaveDialog(noteModel: NotesModel?) {
        try {
            val dialog = Dialog(this@MainActivity)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.save_file)

            val mainTextView = dialog.findViewById<TextView>(R.id.main_text)
            val etFileName = dialog.findViewById<EditText>(R.id.sub_text)
            val btnOk = dialog.findViewById<TextView>(R.id.button_1)
            val btnCancel = dialog.findViewById<TextView>(R.id.button_2)

            etFileName.setText(defaultFileName)

            btnOk.setOnClickListener(
                SaveNoteClickListener(
                    etFileName,
                    this@MainActivity,
                    dialog,
                    noteModel
                )
            )
            // Cancel gets DismissClickListener with this dialog and the integer 3.
            btnCancel.setOnClickListener(DismissClickListener(dialog,3))
            dialog.show()

        } catch (_: Exception) {
        }
    }


    /**
     * Shows a full-width, centred, dimmed confirmation on the common_dialog layout. The dialog is
     * shown first, and its buttons are labelled and wired right after on the same thread.
     */
    fun showExportDialog() {
        val dialog = Dialog(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.common_dialog, null)
        dialog.setContentView(dialogView)

        val window: Window? = dialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // 0.82 sets how dark the screen behind the dialog becomes, on a scale from 0 (no dimming)
        // to 1 (fully dark).
        window?.setDimAmount(0.82f)
        window?.setAttributes(layoutParams)

        dialogView.findViewById<TextView>(R.id.main_text).text = "Export Pdf File"
        dialogView.findViewById<TextView>(R.id.sub_text).text = "Do you want Export to pdf file?"
        dialog.show()

        // As the names say, button_1 is labelled "Export" and runs the dialog action;
        // button_2 is labelled "Cancel" and dismisses.
        val exportButton: TextView = dialogView.findViewById(R.id.button_1)
        exportButton.text = "Export"
        // The arguments go as (activity, dialog) here but as (dialog, activity) in onBackPressed.
        // Kotlin picks the DialogClickListener constructor from these types, so swapping them
        // selects a different constructor.
        exportButton.setOnClickListener(DialogClickListener(this,dialog))

        val dismissButton: TextView = dialogView.findViewById(R.id.button_2)
        dismissButton.text = "Cancel"
        dismissButton.setOnClickListener(
            DismissClickListener(
                dialog,
                4
            )
        )
    }


    /**
     * Replaces whatever fragment is in content_container without adding to the back stack, so Back
     * does not return to the previous tab. A null fragment is ignored. commit() throws
     * IllegalStateException if it is called after the activity's state has been saved.
     */
    fun showFragment(fragment: Fragment?) {
        if (fragment != null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_container, fragment, null)
            transaction.commit()
        }
    }
    /**
     * When ScreenStack.depth() is 1 or more, Back gets the default handling. At depth 0 it may
     * show an exit dialog with a banner instead.
     */
    override fun onBackPressed() {
        val app = SpeechToTextApp.instance

        if (ScreenStack.depth() >= 1) {
            super.onBackPressed()
        } else {
            try {
                // The exit dialog is used only when the network is reachable, the app instance
                // exists, and the ad settings have a non-empty admobbanner, adstatus "1" and
                // isshowexit "1". If any test fails or throws, Back behaves normally. loadAdInfo
                // is called again for each test.
                if (!AppUtils.isNetworkReachable(this) || app == null || SpeechToTextApp.loadAdInfo() == null || SpeechToTextApp.loadAdInfo()?.admobbanner == null
                    || TextUtils.isEmpty(SpeechToTextApp.loadAdInfo()?.admobbanner)
                    || SpeechToTextApp.loadAdInfo()?.adstatus == null
                    || TextUtils.isEmpty(SpeechToTextApp.loadAdInfo()?.adstatus)
                    || SpeechToTextApp.loadAdInfo()?.adstatus != "1" ||
                    SpeechToTextApp.loadAdInfo()?.isshowexit == null
                    || TextUtils.isEmpty(SpeechToTextApp.loadAdInfo()?.isshowexit)
                    || SpeechToTextApp.loadAdInfo()?.isshowexit != "1"
                ) {
                    super.onBackPressed()
                    return
                }
            }catch (e:Exception){
                super.onBackPressed()
                return
            }

            try {
                // From here on, any exception ends the task with finishAffinity.
                val exitDialog = Dialog(this)
                exitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                exitDialog.setContentView(R.layout.common_dialog_exit_banner)
                exitDialog.setCancelable(true)
                val window = exitDialog.window
                if (window != null) {
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    exitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val windowParams = window.attributes
                    windowParams.gravity = Gravity.CENTER
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window.setDimAmount(0.82f)
                    window.attributes = windowParams
                }


                // This view is used with !! below, so a missing cardDialogBAnner throws and falls
                // through to finishAffinity.
                val layout = exitDialog.findViewById<RelativeLayout>(R.id.cardDialogBAnner)

                // One AdBannerLoader is kept in AdBannerLoader.instance and reused across back
                // presses. It is created only when none exists yet.
                var adHelper = AdBannerLoader.instance
                if (adHelper == null) {
                    adHelper = AdBannerLoader(14, false)
                    AdBannerLoader.instance = adHelper
                }

                adHelper?.let {
                    val cardDialogLayout: FrameLayout = exitDialog.findViewById(R.id.dialogframeBanner)
                    it.loadBanner(this, cardDialogLayout, layout!!, true)
                }

                // In this layout button_2 exits and button_1 cancels, the reverse of the export
                // dialog's use of the same ids.
                val exitButton = exitDialog.findViewById<TextView>(R.id.button_2)
                val cancelButton = exitDialog.findViewById<TextView>(R.id.button_1)
                exitButton.setOnClickListener(DialogClickListener(exitDialog,this))
                cancelButton.setOnClickListener(DismissClickListener(exitDialog,6))
                try {
                    // A dialog is not shown on a finishing activity. If show throws,
                    // finishAffinity closes this activity and the ones below it in the task.
                    if (!isFinishing) {
                        exitDialog.show()
                    }

                } catch (_: Exception) {

                    finishAffinity()
                }
            } catch (_: Exception) {
                finishAffinity()
            }


        }
    }

    /**
     * Hides the add, save, spinner and import controls for tabs that do not edit notes. The
     * parameters shadow the fields of the same name, and every caller passes those fields.
     */
    private fun hideNoteControls(addButton: ImageView?, saveButton: ImageView?, noteSpinner: Spinner?, importButton: ImageView?) {
        addButton?.visibility = View.GONE
        saveButton?.visibility = View.GONE
        noteSpinner?.visibility = View.GONE
        importButton?.visibility = View.GONE
    }


    /**
     * Unregisters UpdateDialogHelper.listener from the shared update manager when this activity is
     * destroyed. Errors are ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (UpdateDialogHelper.appUpdateManager != null) {
                UpdateDialogHelper.appUpdateManager!!.unregisterListener(UpdateDialogHelper.listener)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * While the update dialog is showing, each resume fetches the update info again. A result goes
     * to AppUpdateCallbacks with this activity, and a failure goes to UpdateFailureListener(16).
     */
    override fun onResume() {
        super.onResume()
        try {
            if (UpdateDialogHelper.dialog != null && UpdateDialogHelper.dialog!!.isShowing) {
                if (UpdateDialogHelper.appUpdateManager != null) {
                    val appUpdateInfoTask = UpdateDialogHelper.appUpdateManager!!.appUpdateInfo
                    if (appUpdateInfoTask != null) {
                        // Both callbacks run on TaskUtils.executor (the main thread), so they may touch views.
                        appUpdateInfoTask.addOnSuccessListener(
                            TaskUtils.executor,
                            AppUpdateCallbacks(this)
                        )
                        appUpdateInfoTask.addOnFailureListener(TaskUtils.executor, UpdateFailureListener(16))
                    }
                }
            }
        } catch (_: Exception) {
        }
        // Called on every resume, outside the try, so an exception here is not caught by this
        // method.
        RatingHelper.maybeAskForReview(this)
    }

}
