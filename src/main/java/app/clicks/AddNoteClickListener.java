package app.clicks;

import android.content.Context;
import android.view.View;

import app.ads.HistoryDatabase;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.model.NotesModel;

/**
 * The app's click listeners in one class: the kind picks the action, the owner is the screen.
 */
public final class AddNoteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public AddNoteClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7: {
                // New note: the first free name Note_N, empty, in the default language. It becomes the
                // last opened note, and the spinner refresh selects it, which opens it.
                MainActivity activity = (MainActivity) this.owner;
                HistoryDatabase notes = activity.notesRepository;
                notes.openReadable();
                int number = 1;
                while (notes.hasNote("Note_" + number)) {
                    number++;
                }
                NotesModel note = new NotesModel();
                note.setName("Note_" + number);
                note.setNotesText("");
                note.setNotesLang(activity.getString(R.string.english_name));
                note.setSize(activity.getSharedPreferences("TextPrefs", Context.MODE_PRIVATE).getFloat("note_text", 16f));
                note.setSave(true);
                notes.insertNote(note);
                activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("last_opened_note", note.getName()).apply();
                activity.refreshNoteSpinner();
                return;
            }
            default:
                return;
        }
    }
}
