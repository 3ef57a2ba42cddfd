package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

import com.lorvalix.speechtotextforwa.activities.AudioBookActivity;

/**
 * The app's touch listeners in one class: the kind picks the action, the owner is the screen it acts on.
 */
public final class PdfViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public PdfViewTouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 2: {
                // AudioBook PDF view: the parents may not take its pan and zoom gestures; false
                // lets the view handle the event itself.
                AudioBookActivity activity = (AudioBookActivity) this.owner;
                activity.pdfView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
            default:
                return false;
        }
    }
}
