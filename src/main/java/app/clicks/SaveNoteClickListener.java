/*
 * Two checks run before anything is written: a blank name and a name already used by another note.
 * Each one sets an error on the field and returns with the dialog still open.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ads.HistoryDatabase;

import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment;
import com.lorvalix.speechtotextforwa.model.NotesModel;

/**
 * OK of the save dialog: writes the shown note's text, language and size under the typed name (a
 * rename when it differs), keeps it as the last opened note and refreshes the spinner.
 */
public final class SaveNoteClickListener implements View.OnClickListener {
    public final EditText nameField;
    public final MainActivity activity;
    public final Dialog dialog;
    public final NotesModel note;

    public SaveNoteClickListener(EditText nameField, MainActivity activity, Dialog dialog, NotesModel note) {
        this.nameField = nameField;
        this.activity = activity;
        this.dialog = dialog;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        // The name is trimmed, so " Note_1 " is saved as "Note_1", and a name of only spaces
        // counts as empty.
        String name = nameField.getText().toString().trim();
        if (name.isEmpty()) {
            nameField.setError("Name required");
            return;
        }
        HistoryDatabase notes = activity.notesRepository;
        // The repository is opened before hasNote is queried.
        notes.openReadable();
        String oldName = note.getName();
        // Keeping the same name skips the clash check. Saving "Note_2" as "Note_2" passes, while
        // renaming it to "Note_1" when that note exists is refused.
        if (!name.equals(oldName) && notes.hasNote(name)) {
            nameField.setError("A note with this name exists");
            return;
        }
        SpeechToTextFragment fragment = activity.speechToTextFragment;
        note.setName(name);
        note.setNotesText(fragment.contentText.getText().toString());
        note.setNotesLang(fragment.languageName.getText().toString());
        note.setSize(fragment.textSize);
        note.setSave(true);
        // oldName was read before setName changed the note, so the update finds the stored row by
        // its previous name.
        notes.updateNote(oldName, note);
        fragment.noteName.setText(name);
        activity.setDefaultFileName(name);
        activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("last_opened_note", name).apply();
        activity.refreshNoteSpinner();
        Toast.makeText(activity, "Note Saved.", Toast.LENGTH_SHORT).show();
        // The dialog closes only after every write has run.
        dialog.dismiss();
    }
}
