/*
 * Stores the typing sheet's fragment, field, translate button and clear button. A click acts only
 * on the field and the clear button.
 */
package androidx.appcompat.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment;

/**
 * The voice translator typing sheet's clear button: empties the field and hides itself.
 */
public final class ClearInputListener implements View.OnClickListener {
    public final VoiceTranslatorFragment fragment;
    public final EditText contentText;
    public final LinearLayout bnTranslate;
    public final ImageView btnClear;

    public ClearInputListener(VoiceTranslatorFragment fragment, EditText contentText, LinearLayout bnTranslate, ImageView btnClear) {
        this.fragment = fragment;
        this.contentText = contentText;
        this.bnTranslate = bnTranslate;
        this.btnClear = btnClear;
    }

    @Override
    public void onClick(View view) {
        // Setting the text fires any TextWatcher attached to the field, just as typing would.
        contentText.setText("");
        // GONE rather than INVISIBLE, so the button also gives up its space in the layout.
        btnClear.setVisibility(View.GONE);
    }
}
