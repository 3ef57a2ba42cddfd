/*
 * Runs a note-editing screen where dictation and on-screen symbol keys fill one text field, and
 * each note's text is kept per note. onCreateView binds the views and loads the last opened note
 * through loadNote. It then attaches one SpeechRecognizer and gives each control a listener that
 * holds this fragment, so the listeners act through the public fields. A TextWatcher keeps
 * whole-text snapshots on the undo and redo stacks and copies each edit into currentNote.
 * startRecognition and silenceRinger are static helpers that take the fragment; onPause stops an
 * active session and calls restoreRingerMode to undo silenceRinger's change, and onDestroy
 * releases the recognizer.
 */
package com.lorvalix.speechtotextforwa.fragments;

import app.tasks.DelayedDispatchRunnable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.model.LangModel;
import com.lorvalix.speechtotextforwa.model.NotesModel;

import ads.AdBannerLoader;

import touch.SuppressTouchListener;

import listeners.BackspaceTouchListener;
import app.ui.listeners.SpeechToTextClickListener;
import app.ui.listeners.SpeechToTextLongClickListener;
import app.ui.listeners.SpeechRecognitionListener;
import app.ui.listeners.ActivityListener;

import java.util.ArrayList;
import java.util.Stack;

import app.ads.HistoryDatabase;
import app.ads.AppUtils;

import analytics.AnalyticsLogger;

public class SpeechToTextFragment extends Fragment {

    public ActivityListener hostCallback;
    public Handler handler;
    public DelayedDispatchRunnable backspaceRepeater;

    public TextView languageName;
    public EditText contentText;
    public ImageView playButton, pauseButton, copyButton, cancelButton, shareButton, flagImage, openKeyboardButton, zoomInButton, zoomOutButton, ampersandButton, addressButton, comaButton, notEqualsButton, spaceButton, dotButton, backButton, enterButton,undoButton, redoButton;
    public SpeechRecognizer speechRecognizer;
    public LottieAnimationView lottieStop;
    public String selectedLanguage;
    public AudioManager audioManager;
    /**
     * Each entry is the complete text as it stood before one edit, so an undo restores a whole
     * string rather than reversing a single change; loadNote clears both stacks whenever it finds
     * a note.
     */
    public final Stack<String> undoStack = new Stack<>();
    public final Stack<String> redoStack = new Stack<>();
    public TextView noteName;
    public float textSize;
    public HistoryDatabase notesDatabase;
    public RelativeLayout select_language;
    public long lastTapTime = 0;
    public boolean isListening = false;
    /**
     * The note whose text afterTextChanged keeps updating in memory; it is null when loadNote
     * found no note, and edits are then not copied anywhere by this class.
     */
    public NotesModel currentNote;
    /**
     * Set by silenceRinger when the ringer was not in normal mode; restoreRingerMode reads it to
     * decide whether to put vibrate back, then resets it to false.
     */
    public boolean restoreRinger = false;
    /**
     * Must be true around any setText that should not itself become undoable; if it is left false,
     * such a call pushes a snapshot and empties the redo stack.
     */
    public boolean isRestoringText= false;



    @SuppressLint("WrongThread")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speech_to_text, container, false);
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         window.setStatusBarColor(getResources().getColor(R.color.light_white));

        notesDatabase = new HistoryDatabase(requireActivity());
         handler = new Handler();
        languageName = view.findViewById(R.id.language_name);
        select_language = view.findViewById(R.id.select_language);
        contentText = view.findViewById(R.id.contentText);
        copyButton = view.findViewById(R.id.btn_copy);
        shareButton = view.findViewById(R.id.btn_share);
        cancelButton = view.findViewById(R.id.btn_cancel);
        flagImage = view.findViewById(R.id.flags_from);
        playButton = view.findViewById(R.id.speakPlay);
        pauseButton = view.findViewById(R.id.speakPause);
        lottieStop = view.findViewById(R.id.lottie);
        openKeyboardButton = view.findViewById(R.id.open_keyBoard);
        zoomOutButton = view.findViewById(R.id.zoomOut);
        zoomInButton = view.findViewById(R.id.zoomIn);
        ampersandButton = view.findViewById(R.id.ampersand);
        addressButton = view.findViewById(R.id.address);
        comaButton = view.findViewById(R.id.coma);
        notEqualsButton = view.findViewById(R.id.notequals);
        spaceButton = view.findViewById(R.id.space);
        dotButton = view.findViewById(R.id.dot);
        backButton = view.findViewById(R.id.back);
        enterButton = view.findViewById(R.id.enter);
        undoButton = view.findViewById(R.id.undo);
        redoButton = view.findViewById(R.id.redo);
        noteName = view.findViewById(R.id.name);

        if (getActivity() != null) {
            RelativeLayout footBanner = view.findViewById(R.id.cardBAnner);
            AdBannerLoader.getInstance().loadBanner(getActivity(), view.findViewById(R.id.admobBanner), footBanner, false);
        }

        // The note name comes from the "last_opened_note" preference, with "Note_1" as the
        // default, and loadNote reads it back from the label, so the label has to be set first.
        noteName.setText(requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("last_opened_note", "Note_1"));
        loadNote(noteName.getText().toString());

        
         // hostCallback stays null when the host activity does not implement ActivityListener.
         if (getActivity() instanceof ActivityListener) {
            hostCallback = (ActivityListener) getActivity();
              
         }
        // The field keeps focus so the cursor stays active for the symbol keys, while
        // setShowSoftInputOnFocus(false) stops the system keyboard from opening with it.
        contentText.requestFocus();
        contentText.setShowSoftInputOnFocus(false);
         contentText.setOnTouchListener(new SuppressTouchListener(2));
        
        // Cancel, copy and share show only when the text has non-whitespace content; this check
        // runs here because loadNote set the text before the watcher below was added.
        if (contentText.getText().toString().trim().isEmpty()) {
            cancelButton.setVisibility(View.GONE);
            copyButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            copyButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
        }


        // silenceRinger and restoreRingerMode both do nothing while this is null.
        audioManager = (AudioManager) requireActivity().getBaseContext().getSystemService(Context.AUDIO_SERVICE);
        // A recognizer left from an earlier view of this fragment is released first. As in
        // onDestroy, teardown errors are ignored.
        try {
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
        } catch (Exception ignored) {
        }
        // The recognizer is created on the activity and reports to a SpeechRecognitionListener
        // that is given this fragment.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireActivity());
        speechRecognizer.setRecognitionListener(new SpeechRecognitionListener(0, this));
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("TextPrefs", Context.MODE_PRIVATE);
        // Reads the size stored as "note_text" in "TextPrefs", 16 by default, and applies it in
        // sp; because this runs after loadNote, it replaces the size that loadNote took from the
        // note.
        textSize = sharedPreferences.getFloat("note_text", 16f);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        contentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Every edit except undo/redo's own (isRestoringText) can be undone; a new edit ends redo.
                if (!isRestoringText) {
                    // The snapshot is taken before the change: typing "b" after "a" pushes "a", so
                    // popping it goes back to the earlier text.
                    undoStack.push(s.toString());
                    redoStack.clear();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().isEmpty()) {
                    cancelButton.setVisibility(View.GONE);
                    copyButton.setVisibility(View.GONE);
                    shareButton.setVisibility(View.GONE);
                } else {
                    cancelButton.setVisibility(View.VISIBLE);
                    copyButton.setVisibility(View.VISIBLE);
                    shareButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the in-memory model changes here; nothing in this class writes it back to
                // notesDatabase.
                if (currentNote != null) {
                    currentNote.setNotesText(s.toString());
                }
            }
        });

        // Each click listener gets this fragment plus its own integer code, from 0 to 18, one per
        // control.
        select_language.setOnClickListener(new SpeechToTextClickListener(this, 12));
        copyButton.setOnClickListener(new SpeechToTextClickListener(this, 13));
        cancelButton.setOnClickListener(new SpeechToTextClickListener(this, 14));
        shareButton.setOnClickListener(new SpeechToTextClickListener(this, 15));
        playButton.setOnClickListener(new SpeechToTextClickListener(this, 16));
        pauseButton.setOnClickListener(new SpeechToTextClickListener(this, 17));
        openKeyboardButton.setOnClickListener(new SpeechToTextClickListener(this, 18));
        zoomInButton.setOnClickListener(new SpeechToTextClickListener(this, 0));
        zoomOutButton.setOnClickListener(new SpeechToTextClickListener(this, 1));
        ampersandButton.setOnClickListener(new SpeechToTextClickListener(this, 2));
        addressButton.setOnClickListener(new SpeechToTextClickListener(this, 3));
        comaButton.setOnClickListener(new SpeechToTextClickListener(this, 4));
        notEqualsButton.setOnClickListener(new SpeechToTextClickListener(this, 5));
        dotButton.setOnClickListener(new SpeechToTextClickListener(this, 6));
        // The back key has three listeners: long press, raw touch and plain click, each one
        // holding this fragment.
        backButton.setOnLongClickListener(new SpeechToTextLongClickListener(this));
        backButton.setOnTouchListener(new BackspaceTouchListener(4, this));
        backButton.setOnClickListener(new SpeechToTextClickListener(this, 7));
        spaceButton.setOnClickListener(new SpeechToTextClickListener(this, 8));
        enterButton.setOnClickListener(new SpeechToTextClickListener(this, 9));
        undoButton.setOnClickListener(new SpeechToTextClickListener(this, 10));
        redoButton.setOnClickListener(new SpeechToTextClickListener(this, 11));

        return view;
    }


    /**
     * Marks the fragment as listening before startListening, then asks for free-form recognition
     * in the given language. A SecurityException shows a toast. The outer try swallows any other
     * exception, including one thrown by the toast, and in that case isListening stays true.
     */
    public static void startRecognition(SpeechToTextFragment fragment, String languageCode) {
        try {
            try {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode);
                fragment.isListening = true;
                fragment.speechRecognizer.startListening(intent);
            } catch (SecurityException e) {
                Toast.makeText(fragment.requireActivity(), "Unable to access speech recognizer", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {}
    }




    
    /**
     * Switches a normal ringer to vibrate for the session. If the ringer was already vibrate or
     * silent, it sets restoreRinger so that restoreRingerMode leaves the ringer as it was. For
     * example, starting in vibrate, the restore step sets normal and then vibrate again, ending
     * where it began.
     */
    public static void silenceRinger(SpeechToTextFragment fragment) {
        if (fragment.audioManager != null) {
            if (fragment.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                fragment.audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                Toast.makeText(fragment.requireActivity(), "Start Recognizer", Toast.LENGTH_SHORT).show();
            } else {
                fragment.restoreRinger = true;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only an active session is torn down: the buttons swap back to play, recognition stops,
        // the animation ends and the ringer is restored.
        if (isListening) {
            playButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
            speechRecognizer.stopListening();
            isListening = false;
             lottieStop.cancelAnimation();
             lottieStop.clearAnimation();
            restoreRingerMode();
        }
        String lastOpenedNote = requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("last_opened_note", "Note_1");
        SharedPreferences.Editor editor = requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
        editor.putString("last_opened_note", lastOpenedNote);
        editor.apply();
    }


    /**
     * Acts only when the ringer is currently vibrate. It returns the ringer to normal, then puts
     * vibrate back if silenceRinger had found it in another mode. Trace: normal at start, vibrate
     * while listening, normal afterwards with the flag false. If the ringer was silent at start,
     * vibrate is never seen here, so only the flag is cleared.
     */
    public void restoreRingerMode() {
        if (audioManager != null) {
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                Toast.makeText(requireActivity(), "Stop Recognizer", Toast.LENGTH_SHORT).show();

                if (restoreRinger) {
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                }
                restoreRinger = false;
            } else {
                restoreRinger = false;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "selection" extra indexes the language list, with entry 0 as the default; the chosen
        // name goes to the label, the flag image and the note's stored language.
        if (requestCode == 357 && resultCode == Activity.RESULT_OK && data != null) {
            int selection = data.getIntExtra("selection", 0);
            ArrayList<LangModel> langModels = AppUtils.getLanguageList(requireActivity());
            languageName.setText(langModels.get(selection).getName());
            flagImage.setImageResource(langModels.get(selection).getImage());
            AppUtils.getLanguageCode(requireActivity(), languageName.getText().toString());
            notesDatabase.updateNoteLang(languageName.getText().toString(), noteName.getText().toString());

            // The tap prompt replaces the hint only while the field is empty, since a hint is not
            // drawn over existing text.
            if (contentText.getText().toString().isEmpty()){
                contentText.setHint(AppUtils.getTapPrompt(requireActivity(), langModels.get(selection).getName()));	
            }

            AnalyticsLogger.logEvent(requireActivity(), "SpeechToText", "Language_" + languageName.getText().toString());
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // The first result is added after a space, so "hello" plus "world" gives "hello world"
            // and an empty field gives " world". A null or empty result list throws inside the
            // try, and the error is only printed.
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            try {
                String currentText = contentText.getText().toString();
                String newText = currentText + " " + result.get(0);
                contentText.setText(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing without a database. currentNote is set before setText so that afterTextChanged
     * writes into the newly loaded note. The stacks are cleared after setText because setText
     * itself pushes the old text as an undo entry. The cursor goes to the end of the loaded text.
     * The flag comes from the first language whose name equals the note's stored language; if none
     * matches, the old flag stays.
     */
    public void loadNote(String noteName) {
        if (notesDatabase != null) {
            notesDatabase.openReadable();
            NotesModel note = notesDatabase.getNote(noteName);
            currentNote = note;
            if (note != null) {
                this.noteName.setText(note.getName());
                contentText.setText(note.getNotesText());
                contentText.setSelection(note.getNotesText().length());
                languageName.setText(note.getNotesLang());
                contentText.setTextSize(note.getSize());
                undoStack.clear();
                redoStack.clear();
                ArrayList<LangModel> langList = AppUtils.getLanguageList(requireActivity());
                for (LangModel lang : langList) {
                    if (lang.getName().equals(note.getNotesLang())) {
                        flagImage.setImageResource(lang.getImage());

                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recognizer is released only here, when the fragment itself ends, and not when just
        // its view goes away.
        try {
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
        } catch (Exception ignored) {
        }
    }
}
