package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;
import com.lorvalix.speechtotextforwa.activities.LanguageActivity;

/**
 * The app's text watchers in one class: the kind picks the action, the owner is the screen it acts on.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public InputTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 2: {
                // Image reader: the clear button shows while there is text to clear.
                ImageToTextReaderActivity activity = (ImageToTextReaderActivity) this.owner;
                activity.btnClear.setVisibility(s.length() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
                return;
            }
            case 3: {
                // Language search: the list shows the languages whose name holds the typed text.
                LanguageActivity activity = (LanguageActivity) this.owner;
                activity.languageAdapter.filter.filter(s);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
