/*
 * Handles the controls of the voice translator screen. Each instance holds an action number and
 * the VoiceTranslatorFragment it acts on, and onClick switches on that number to speak, copy, swap
 * languages, start speech recognition, open a text-entry sheet, or save and star translations. The
 * handlers keep no state of their own and work through fragment fields instead. lastSpeakTime
 * throttles the sheet and both mic buttons. sourceIsFirst is set by those presses and read by the
 * two star handlers to choose the record's source side. favoriteList and historyList mark whether
 * the current pair is already saved, and a swap or mic press empties both, so the next star press
 * inserts a new record.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ClearInputListener;
import androidx.fragment.app.FragmentActivity;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment;
import com.lorvalix.speechtotextforwa.model.HistoryModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Locale;
import java.util.Random;

import analytics.AnalyticsLogger;
import app.ads.ActionClickListener;
import app.ads.AppUtils;
import app.adapters.DialogDismissListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class VoiceTranslatorButtonListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick. 0 and the default are the two star buttons, 1 and 10 speak, 9
     * and 11 copy, 3 opens the sheet, 4 swaps, 5 and 6 start the mics, 7 and 8 open the language
     * picker, and 2 shows mainLayout.
     */
    public final int action;
    public final VoiceTranslatorFragment fragment;

    public VoiceTranslatorButtonListener(VoiceTranslatorFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VoiceTranslatorFragment fragment = this.fragment;

        switch (action)
        {
            // Stars the pair on favButton2 in stages. While favoriteList is empty, a press builds
            // a new record, marks it favourite, stores it and keeps it in favoriteItem. After
            // that, each press flips favOrNot on that same object and writes it back by its random
            // id. The two halves differ only in which language and text go on the from and to
            // sides.
            case 0: {
                // textDisplay holds the second language's text and textDisplay2 the first's. When
                // sourceIsFirst is set, the record's from side is secondLangText with textDisplay.
                if (fragment.sourceIsFirst) {
                    // Nothing is saved while both texts are empty.
                    if (fragment.textDisplay.getText().toString().isEmpty() && fragment.textDisplay2.getText().toString().isEmpty()) {
                        Toast.makeText(fragment.requireActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
                    } else if (fragment.favoriteList.isEmpty()) {
                        HistoryModel newItem = new HistoryModel();
                        fragment.favoriteItem = newItem;
                        newItem.setFromLang(fragment.secondLangText.getText().toString());
                        fragment.favoriteItem.setFromText(fragment.textDisplay.getText().toString());
                        fragment.favoriteItem.setToLang(fragment.firstLangText.getText().toString());
                        fragment.favoriteItem.setToText(fragment.textDisplay2.getText().toString());
                        fragment.favoriteItem.setFavOrNot(true);
                        fragment.favoriteItem.setHistory(fragment.newEntryIsHistory);
                        HistoryModel item = fragment.favoriteItem;
                        // nextInt(Integer.MAX_VALUE) gives an id from the whole positive int range,
                        // so saved records don't share one. Later presses find the record by this id
                        // when they update it.
                        int randomId = (new Random()).nextInt(Integer.MAX_VALUE);
                        item.setRandomId(randomId);
                        // The insert comes before the list add, so if insertHistory throws,
                        // favoriteList stays empty and the next press tries the insert again.
                        fragment.historyManager.openReadable();
                        fragment.historyManager.insertHistory(fragment.favoriteItem);
                        // Adding the item makes favoriteList non-empty, which sends later presses
                        // to the toggle branches instead of inserting a duplicate.
                        fragment.favoriteList.add(fragment.favoriteItem);
                        fragment.favButton2.setImageResource(R.drawable.fillstar_tt);
                    } else if (!fragment.favoriteItem.isFavOrNot()) {
                        // Here favOrNot is false, so it becomes true and the filled star is shown.
                        // The next branch is the reverse: true becomes false and the empty star is
                        // shown.
                        HistoryModel item = fragment.favoriteItem;
                        boolean isFav = fragment.favoriteItem.isFavOrNot();
                        item.setFavOrNot(!isFav);
                        // A record without an id is never written and its icon is left unchanged,
                        // although the flag has already flipped in memory.
                        if (fragment.favoriteItem.getRandomId() != null) {
                            fragment.historyManager.openReadable();
                            fragment.historyManager.updateFavoriteByRandomId(fragment.favoriteItem.getRandomId(), fragment.favoriteItem);
                            fragment.favButton2.setImageResource(R.drawable.fillstar_tt);
                        }
                    } else {
                        HistoryModel item = fragment.favoriteItem;
                        boolean isFav = fragment.favoriteItem.isFavOrNot();
                        item.setFavOrNot(!isFav);
                        if (fragment.favoriteItem.getRandomId() != null) {
                            fragment.historyManager.openReadable();
                            fragment.historyManager.updateFavoriteByRandomId(fragment.favoriteItem.getRandomId(), fragment.favoriteItem);
                            fragment.favButton2.setImageResource(R.drawable.star_tt);
                        }
                    }
                } else if (fragment.textDisplay.getText().toString().isEmpty() && fragment.textDisplay2.getText().toString().isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
                } else if (fragment.favoriteList.isEmpty()) {
                    // With sourceIsFirst unset the roles swap, and firstLangText with textDisplay2
                    // become the from side.
                    HistoryModel newItem = new HistoryModel();
                    fragment.favoriteItem = newItem;
                    newItem.setFromLang(fragment.firstLangText.getText().toString());
                    fragment.favoriteItem.setFromText(fragment.textDisplay2.getText().toString());
                    fragment.favoriteItem.setToLang(fragment.secondLangText.getText().toString());
                    fragment.favoriteItem.setToText(fragment.textDisplay.getText().toString());
                    fragment.favoriteItem.setFavOrNot(true);
                    fragment.favoriteItem.setHistory(fragment.newEntryIsHistory);
                    HistoryModel item = fragment.favoriteItem;
                    int randomId = (new Random()).nextInt(Integer.MAX_VALUE);
                    item.setRandomId(randomId);
                    fragment.historyManager.openReadable();
                    fragment.historyManager.insertHistory(fragment.favoriteItem);
                    fragment.favoriteList.add(fragment.favoriteItem);
                    fragment.favButton2.setImageResource(R.drawable.fillstar_tt);
                } else if (!fragment.favoriteItem.isFavOrNot()) {
                    HistoryModel item = fragment.favoriteItem;
                    boolean isFav = fragment.favoriteItem.isFavOrNot();
                    item.setFavOrNot(!isFav);
                    if (fragment.favoriteItem.getRandomId() != null) {
                        fragment.historyManager.openReadable();
                        fragment.historyManager.updateFavoriteByRandomId(fragment.favoriteItem.getRandomId(), fragment.favoriteItem);
                        fragment.favButton2.setImageResource(R.drawable.fillstar_tt);
                    }
                } else {
                    HistoryModel item = fragment.favoriteItem;
                    boolean isFav = fragment.favoriteItem.isFavOrNot();
                    item.setFavOrNot(!isFav);
                    if (fragment.favoriteItem.getRandomId() != null) {
                        fragment.historyManager.openReadable();
                        fragment.historyManager.updateFavoriteByRandomId(fragment.favoriteItem.getRandomId(), fragment.favoriteItem);
                        fragment.favButton2.setImageResource(R.drawable.star_tt);
                    }
                }
                break;
            }
            // Speaks textDisplay2 in the first language, cutting off anything already
            // playing.
            case 1: {
                String languageCode = AppUtils.getLanguageCode(fragment.requireActivity(), fragment.firstLangText.getText().toString());
                fragment.textToSpeech.setLanguage(Locale.forLanguageTag(languageCode));
                fragment.textToSpeech.speak(fragment.textDisplay2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                break;
            }
            // Shows mainLayout and disables every other control on the screen.
            // Nothing in this handler enables them again.
            case 2: {
                fragment.mainLayout.setVisibility(View.VISIBLE);
                fragment.mic1.setEnabled(false);
                fragment.mic2.setEnabled(false);
                fragment.swipeButton.setEnabled(false);
                fragment.copyButton2.setEnabled(false);
                fragment.voice1Button.setEnabled(false);
                fragment.voice2Button.setEnabled(false);
                fragment.copyButton1.setEnabled(false);
                fragment.favButton1.setEnabled(false);
                fragment.favButton2.setEnabled(false);
                fragment.lang1Layout.setEnabled(false);
                fragment.lang2Layout.setEnabled(false);
                fragment.backLayout.setEnabled(false);
                // button1Text is rebound to CloseClickListener kind 11 with this listener, which hides mainLayout
                // and enables the controls again.
                fragment.button1Text.setOnClickListener(new androidx.appcompat.app.CloseClickListener(11, this));
                break;
            }
            case 3: {
                // lastSpeakTime is the same timer the mic buttons use, with a 1000 ms window here
                // against their 700 ms. A press inside the window is dropped.
                long pressTime = SystemClock.elapsedRealtime();
                if (pressTime - fragment.lastSpeakTime > 1000L) {
                    fragment.lastSpeakTime = SystemClock.elapsedRealtime();
                    // Opening the sheet leaves sourceIsFirst false, the same state that action 6
                    // sets, so the star handlers read a typed result in that orientation.
                    fragment.sourceIsFirst = false;
                    FragmentActivity sheetActivity = fragment.requireActivity();
                    BottomSheetDialog dialog = new BottomSheetDialog(sheetActivity, R.style.BottomSheetDialogThemeNoFloating);
                    View bottomSheetView = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.bottom_sheet_layout, null);
                    dialog.setContentView(bottomSheetView);
                    // The behaviour is taken from the
                    // content view's parent, which exists only after setContentView, so this order
                    // must stay.
                    BottomSheetBehavior.from((View) bottomSheetView.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
                    dialog.show();
                    EditText contentText = (EditText) bottomSheetView.findViewById(R.id.contentText);
                    ImageView back = (ImageView) bottomSheetView.findViewById(R.id.back);
                    LinearLayout bnTranslate = (LinearLayout) bottomSheetView.findViewById(R.id.bn_translate);
                    ImageView btnClear = (ImageView) bottomSheetView.findViewById(R.id.btn_clear);
                    contentText.requestFocus();
                    // The clear icon starts hidden when the field holds only
                    // whitespace. The watcher added next updates it while typing.
                    if (contentText.getText().toString().trim().isEmpty()) {
                        btnClear.setVisibility(View.GONE);
                    } else {
                        btnClear.setVisibility(View.VISIBLE);
                    }
                    // These listeners are attached in the same main-thread pass that shows the
                    // sheet, so they are in place before any input event reaches it.
                    contentText.addTextChangedListener(new TranslateTextWatcher(fragment, btnClear, bnTranslate));
                    bnTranslate.setOnClickListener(new ActionClickListener(fragment, contentText, dialog));
                    btnClear.setOnClickListener(new ClearInputListener(fragment, contentText, bnTranslate, btnClear));
                    back.setOnClickListener(new DialogDismissListener(dialog, 0));
                }
                break;
            }
            case 4: {
                // updateLanguages is called after the indexes are swapped so that it sees the new
                // values.
                int oldLang1Index = fragment.lang1Index;
                fragment.lang1Index = fragment.lang2Index;
                fragment.lang2Index = oldLang1Index;

                fragment.updateLanguages();

                // The old texts and saved-pair markers belong to the previous direction, so they
                // are dropped and both stars go back to empty.
                fragment.textDisplay.setText("");
                fragment.textDisplay2.setText("");
                fragment.favoriteList.clear();
                fragment.historyList.clear();
                fragment.favButton1.setImageResource(R.drawable.tt_star);
                fragment.favButton2.setImageResource(R.drawable.star_tt);

                // The stored lang2 is read before lang2 is overwritten; it falls back to 30 if it
                // was never saved. For example, with lang1Index 5, lang2Index 12 and a stored
                // lang2 of 12, the saved values become lang1 12 and lang2 5.
                int storedLang2 = fragment.preferences.prefs.getInt("lang2", 30);
                fragment.preferences.saveInt("lang1", storedLang2);
                fragment.preferences.saveInt("lang2", oldLang1Index);
                break;
            }
            case 5: {
                // A press within 700 ms of the last mic or sheet press is ignored.
                long pressTime = SystemClock.elapsedRealtime();

                if (pressTime - fragment.lastSpeakTime > 700L) {
                    fragment.lastSpeakTime = SystemClock.elapsedRealtime();
                    AnalyticsLogger.logEvent(fragment.requireActivity(), "VoiceTranslator", "ToMic");
                    // Nothing more happens unless requestAudioPermission returns true.
                    if (fragment.requestAudioPermission()) {
                        // Clearing both lists makes the next star press on either side insert a
                        // new record for the coming result.
                        fragment.favoriteList.clear();
                        fragment.historyList.clear();
                        fragment.favButton1.setImageResource(R.drawable.tt_star);
                        fragment.favButton2.setImageResource(R.drawable.star_tt);
                        // Recognition is tried only while online. Offline, the internet dialog is
                        // shown and is told whether the activity is finishing.
                        if (AppUtils.isOnline(fragment.requireActivity())) {
                            // lastText gets the source code, here the second language, and
                            // lastLanguage gets the target code, the first language. lastText is
                            // then passed to startListening.
                            String sourceCode = AppUtils.getLanguageCode(fragment.requireActivity(), fragment.secondLangText.getText().toString());
                            fragment.lastText = sourceCode;
                            String targetCode = AppUtils.getLanguageCode(fragment.requireActivity(), fragment.firstLangText.getText().toString());
                            fragment.lastLanguage = targetCode;
                            fragment.sourceIsFirst = true;

                            // A failed start is reported by startListening with a toast.
                            try {
                                VoiceTranslatorFragment.startListening(fragment, fragment.lastText);
                            } catch (Exception e) {
                            }

                            // Any exception from startListening is swallowed above. This check
                            // still shows a toast when no recognizer exists.
                            if (fragment.speechRecognizer != null) {
                                fragment.sourceIsFirst = true;
                            } else {
                                Toast.makeText(fragment.requireActivity(), "Speech recognizer not initialized", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            AppUtils.showInternetDialog(fragment.requireActivity(), fragment.requireActivity().isFinishing());
                        }
                    }
                }
                break;
            }
            case 6: {
                long pressTime = SystemClock.elapsedRealtime();
                if (pressTime - fragment.lastSpeakTime > 700L) {
                    fragment.lastSpeakTime = SystemClock.elapsedRealtime();
                    AnalyticsLogger.logEvent(fragment.requireActivity(), "VoiceTranslator", "FromMic");
                    if (fragment.requestAudioPermission()) {
                        fragment.favoriteList.clear();
                        fragment.historyList.clear();
                        fragment.favButton1.setImageResource(R.drawable.tt_star);
                        fragment.favButton2.setImageResource(R.drawable.star_tt);
                        if (AppUtils.isOnline(fragment.requireActivity())) {
                            // Mirrors action 5 with the languages reversed: the first language is
                            // the source and sourceIsFirst is cleared.
                            String sourceCode = AppUtils.getLanguageCode(fragment.requireActivity(), fragment.firstLangText.getText().toString());
                            fragment.lastText = sourceCode;
                            String targetCode = AppUtils.getLanguageCode(fragment.requireActivity(), fragment.secondLangText.getText().toString());
                            fragment.lastLanguage = targetCode;
                            fragment.sourceIsFirst = false;
                            try {
                                VoiceTranslatorFragment.startListening(fragment, fragment.lastText);
                            } catch (Exception e) {
                            }
                            if (fragment.speechRecognizer != null) {
                                fragment.sourceIsFirst = false;
                            } else {
                                Toast.makeText(fragment.requireActivity(), "Speech recognizer not initialized", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            AppUtils.showInternetDialog(fragment.requireActivity(), fragment.requireActivity().isFinishing());
                        }
                    }
                }
                break;
            }

            case 7: {
                // Both pickers use languageRequestCode, so languageSlot records which side the
                // result is for: 0 here and 1 for action 8.
                fragment.languageSlot = 0;
                FragmentActivity activity = fragment.requireActivity();
                fragment.startActivityForResult(new Intent(activity, LanguageActivity.class)
                        .putExtra("selected", fragment.firstLangText.getText().toString()), fragment.languageRequestCode);
                break;
            }
            case 8: {
                FragmentActivity activity2 = fragment.requireActivity();
                fragment.startActivityForResult(new Intent(activity2, LanguageActivity.class)
                        .putExtra("selected", fragment.secondLangText.getText().toString()), fragment.languageRequestCode);
                // Setting the slot after the start call is still in time, because the picker's
                // result is delivered later, not during startActivityForResult.
                fragment.languageSlot = 1;
                break;
            }
            case 9: {
                // Only a truly empty display is refused; whitespace-only text is still copied.
                if (fragment.textDisplay.getText().toString().isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
                } else {
                    ((ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", fragment.textDisplay.getText().toString()));
                    Toast.makeText(fragment.requireActivity(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 10: {
                // Speaks textDisplay in the second language, the counterpart of action 1.
                String languageCode = AppUtils.getLanguageCode(fragment.requireActivity(), fragment.secondLangText.getText().toString());
                fragment.textToSpeech.setLanguage(Locale.forLanguageTag(languageCode));
                fragment.textToSpeech.speak(fragment.textDisplay.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                break;
            }
            case 11: {
                // Copies textDisplay2, the first-language display, with the same untrimmed
                // emptiness check as action 9.
                if (fragment.textDisplay2.getText().toString().isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
                } else {
                    ((ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", fragment.textDisplay2.getText().toString()));
                    Toast.makeText(fragment.requireActivity(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Uses the same staged star logic as action 0, but drives favButton1 through
            // historyList and historyItem. It reads sourceIsFirst the opposite way for which side
            // is the source.
            default: {
                // When sourceIsFirst is set, the from side is firstLangText with textDisplay2, and
                // the to side is secondLangText with textDisplay.
                if (fragment.sourceIsFirst) {
                    if (fragment.textDisplay.getText().toString().isEmpty() && fragment.textDisplay2.getText().toString().isEmpty()) {
                        Toast.makeText(fragment.requireActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
                    } else if (fragment.historyList.isEmpty()) {
                        HistoryModel newItem = new HistoryModel();
                        fragment.historyItem = newItem;
                        newItem.setFromLang(fragment.firstLangText.getText().toString());
                        fragment.historyItem.setFromText(fragment.textDisplay2.getText().toString());
                        fragment.historyItem.setToLang(fragment.secondLangText.getText().toString());
                        fragment.historyItem.setToText(fragment.textDisplay.getText().toString());
                        // The record is marked favourite on insert here too, so the first press
                        // shows the filled star.
                        fragment.historyItem.setFavOrNot(true);
                        fragment.historyItem.setHistory(fragment.newEntryIsHistory);
                        HistoryModel item = fragment.historyItem;
                        int randomId = (new Random()).nextInt(Integer.MAX_VALUE);
                        item.setRandomId(randomId);
                        fragment.historyManager.openReadable();
                        fragment.historyManager.insertHistory(fragment.historyItem);
                        fragment.historyList.add(fragment.historyItem);
                        fragment.favButton1.setImageResource(R.drawable.tt_fillstar);
                    } else if (!fragment.historyItem.isFavOrNot()) {
                        // A record not yet starred becomes starred with tt_fillstar, and the
                        // branch below turns a starred one back to tt_star.
                        HistoryModel item = fragment.historyItem;
                        boolean isFav = fragment.historyItem.isFavOrNot();
                        item.setFavOrNot(!isFav);
                        if (fragment.historyItem.getRandomId() != null) {
                            fragment.historyManager.openReadable();
                            fragment.historyManager.updateFavoriteByRandomId(fragment.historyItem.getRandomId(), fragment.historyItem);
                            fragment.favButton1.setImageResource(R.drawable.tt_fillstar);
                        }
                    } else {
                        HistoryModel item = fragment.historyItem;
                        boolean isFav = fragment.historyItem.isFavOrNot();

                        item.setFavOrNot(!isFav);
                        // As in action 0, a record with no id means no write and no icon change.
                        if (fragment.historyItem.getRandomId() != null) {
                            fragment.historyManager.openReadable();
                            fragment.historyManager.updateFavoriteByRandomId(fragment.historyItem.getRandomId(), fragment.historyItem);
                            fragment.favButton1.setImageResource(R.drawable.tt_star);
                        }
                    }
                } else if (fragment.textDisplay.getText().toString().isEmpty() && fragment.textDisplay2.getText().toString().isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
                } else if (fragment.historyList.isEmpty()) {
                    // With sourceIsFirst unset, the from side is secondLangText with textDisplay.
                    HistoryModel newItem = new HistoryModel();
                    fragment.historyItem = newItem;
                    newItem.setFromLang(fragment.secondLangText.getText().toString());
                    fragment.historyItem.setFromText(fragment.textDisplay.getText().toString());
                    fragment.historyItem.setToLang(fragment.firstLangText.getText().toString());
                    fragment.historyItem.setToText(fragment.textDisplay2.getText().toString());
                    fragment.historyItem.setFavOrNot(true);
                    fragment.historyItem.setHistory(fragment.newEntryIsHistory);
                    HistoryModel item = fragment.historyItem;
                    int randomId = (new Random()).nextInt(Integer.MAX_VALUE);
                    item.setRandomId(randomId);
                    fragment.historyManager.openReadable();
                    fragment.historyManager.insertHistory(fragment.historyItem);
                    fragment.historyList.add(fragment.historyItem);
                    fragment.favButton1.setImageResource(R.drawable.tt_fillstar);
                } else if (!fragment.historyItem.isFavOrNot()) {
                    HistoryModel item = fragment.historyItem;
                    boolean isFav = fragment.historyItem.isFavOrNot();
                    item.setFavOrNot(!isFav);
                    if (fragment.historyItem.getRandomId() != null) {
                        fragment.historyManager.openReadable();
                        fragment.historyManager.updateFavoriteByRandomId(fragment.historyItem.getRandomId(), fragment.historyItem);
                        fragment.favButton1.setImageResource(R.drawable.tt_fillstar);
                    }
                } else {
                    HistoryModel item = fragment.historyItem;
                    boolean isFav = fragment.historyItem.isFavOrNot();
                    item.setFavOrNot(!isFav);
                    if (fragment.historyItem.getRandomId() != null) {
                        fragment.historyManager.openReadable();
                        fragment.historyManager.updateFavoriteByRandomId(fragment.historyItem.getRandomId(), fragment.historyItem);
                        fragment.favButton1.setImageResource(R.drawable.tt_star);
                    }
                }
            }
        }
    }

}
