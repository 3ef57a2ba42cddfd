/*
 * Shows or hides the clear icon after every edit of the translator's typing field, judging only
 * the text once the edit is done.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment;

/**
 * The voice translator's typing sheet: the clear icon shows only while the field holds text.
 */
public final class TranslateTextWatcher implements TextWatcher {
    public final VoiceTranslatorFragment fragment;
    public final ImageView btnClear;
    public final LinearLayout bnTranslate;

    public TranslateTextWatcher(VoiceTranslatorFragment fragment, ImageView btnClear, LinearLayout bnTranslate) {
        this.fragment = fragment;
        this.btnClear = btnClear;
        this.bnTranslate = bnTranslate;
    }

    /**
     * Left empty because the visibility rule only needs the finished text in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim() makes a field of only spaces count as empty, so "  " gives GONE and " a" gives
        // VISIBLE; GONE rather than INVISIBLE also frees the icon's room in the layout.
        btnClear.setVisibility(s.toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
