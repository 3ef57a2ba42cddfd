/*
 * One click listener serves four screens, chosen by the kind code given at construction. The owner
 * and payload are cast to a different type for each kind, so a mismatched pair fails with
 * ClassCastException on the first click. Kind 0 marks one of three feedback category buttons and
 * records its label. Kind 1 deletes a history record and its list row. Kind 2 returns a picked
 * language to the calling activity. Kind 3 and every other value open this app's system settings
 * page and dismiss a dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.FeedbackActivity;
import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment;
import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment;
import com.lorvalix.speechtotextforwa.model.HistoryModel;
import com.lorvalix.speechtotextforwa.model.LangModel;

import app.ads.AppUtils;
import app.adapters.HistoryAdapter;
import app.adapters.LanguageAdapter;
import app.tasks.DelayedDispatchRunnable;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object owner;

    /**
     * Selects the branch in onClick. The values 0 to 3 have their own cases, and every other value
     * falls to the default branch, which expects a VoiceTranslatorFragment owner.
     */
    public final int kind;

    public DispatchClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;

    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeedbackActivity activity = (FeedbackActivity) this.owner;

                TextView[] textViews = (TextView[]) this.payload;
                TextView selectedTextView = (TextView) view;

                // Reset all buttons
                for (int i = 0; i < 3; i++) {
                    // The payload array must hold at least three views. Each one is reset to the
                    // unselected colours before the clicked view is painted, so only one shows as
                    // selected.
                    TextView textView = textViews[i];
                    textView.setTextColor(activity.getResources().getColor(R.color.black));
                    textView.getBackground().setTint(activity.getResources().getColor(R.color.bg));
                }

                // Set selected button
                selectedTextView.setTextColor(activity.getResources().getColor(R.color.white));
                selectedTextView.getBackground().setTint(activity.getResources().getColor(R.color.sky));

                // The visible label of the clicked button becomes the chosen category stored on
                // the activity.
                activity.categoryLabel = selectedTextView.getText().toString();
                break;
            case 1:
                // Here the owner is a row listener that carries the row position, the history
                // model in extra and the adapter in owner.
                final PositionClickListener itemListener = (PositionClickListener) this.owner;
                Integer historyId = ((HistoryModel) itemListener.extra).getHistoryId();
                HistoryAdapter adapter = (HistoryAdapter) itemListener.owner;
                // Without an id no database delete is run, but the row is still removed from the
                // list below.
                if (historyId != null) {
                    adapter.historyDb.openReadable();
                    adapter.historyDb.deleteHistory(((HistoryModel) itemListener.extra).getHistoryId());
                    Toast.makeText(adapter.activity, "Record Deleted", Toast.LENGTH_SHORT).show();
                }

                int position = itemListener.position;
                if (position >= 0 && position < adapter.historyItems.size()) {
                    // The list index is counted from the end. With five items and position 1, the
                    // entry at index 3 is removed, while the adapter is told that position 1 went
                    // away.
                    adapter.historyItems.remove(adapter.historyItems.size() - position - 1);
                    adapter.notifyItemRemoved(position);
                }
                adapter.notifyDataSetChanged();

                // Any speech still playing is cut off before the dialog closes.
                if (adapter.tts.isSpeaking()) {
                    adapter.tts.stop();
                }

                ((Dialog) this.payload).dismiss();
                break;
            case 2:
                LangModel langModel = (LangModel) this.payload;
                final String selectedName = langModel.getName();

                // Update the selected language name in the adapter
                LanguageAdapter languageAdapter = (LanguageAdapter) this.owner;
                languageAdapter.selectedName = selectedName;

                // Return the chosen language to the language activity
                LanguageActivity languageActivity = languageAdapter.languageActivity;
                String languageName = langModel.getName();
                int languageImage = langModel.getImage();

                languageActivity.getClass();
                Intent intent = new Intent();
                // The caller receives the language's index, found by AppUtils from its name, under
                // the key selection, not the name itself.
                intent.putExtra("selection", AppUtils.findLanguageIndex(languageActivity, languageName));
                languageActivity.setResult(Activity.RESULT_OK, intent);
                languageActivity.finish();
                // Refresh the adapter
                languageAdapter.notifyDataSetChanged();
                break;
            case 3:
                SpeechToTextFragment fragment = (SpeechToTextFragment) this.owner;

                try {
                    // The delayed task is queued 700 ms ahead before the settings screen opens. If
                    // anything in this block throws, the error is only printed and the dialog is
                    // still dismissed below.
                    new Handler().postDelayed(new DelayedDispatchRunnable(28, this), 700L);
                    // Open app settings
                    Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package scheme with this app's package name points the settings screen
                    // at this app's own details page.
                    settingsIntent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                    fragment.startActivity(settingsIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((Dialog) this.payload).dismiss();
                break;

            default:
                VoiceTranslatorFragment translatorFragment = (VoiceTranslatorFragment) this.owner;

                try {
                    // Same steps as the speech-to-text branch, but for the voice translator
                    // fragment.
                    new Handler().postDelayed(new DelayedDispatchRunnable(28, this), 700L);
                    // Open app settings
                    Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    settingsIntent.setData(Uri.fromParts("package", translatorFragment.requireContext().getPackageName(), null));
                    translatorFragment.startActivity(settingsIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((Dialog) this.payload).dismiss();
                break;
        }
    }
}
