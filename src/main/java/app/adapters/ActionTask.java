/*
 * Holds a target, an int kind and a payload so that one object can act as two different callbacks.
 * As a Kotlin Function0, invoke passes an Entry to an ItemController's handler. As an
 * AdDoneListener, onResult opens AudioBookActivity for a PdfFile. The casts in each method only
 * succeed if the creator passed matching objects, so each instance fits only one of the two paths.
 */
package app.adapters;

import android.content.Intent;

import app.listeners.PositionClickListener;

import common.AdDoneListener;

import com.lorvalix.speechtotextforwa.activities.AudioBookActivity;
import com.lorvalix.speechtotextforwa.model.PdfFile;

import controllers.ItemController;
import kotlin.jvm.functions.Function0;
import models.Entry;

public final class ActionTask implements AdDoneListener, Function0 {
    public final Object payload;
    public final Object target;
    public final int kind;

    public ActionTask(Object target, int kind, Object payload) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The handler receives kind shifted up by one, so kind 0 is passed as index 1.
        int index = kind + 1;
        ((ItemController) target).handler.select((Entry) payload, index, false);
        return null;
    }

    @Override
    public void onResult() {
        // On this path target must be a PositionClickListener whose owner is a PdfAdapter, and
        // payload must be a PdfFile.
        PositionClickListener positionClickListener = (PositionClickListener) target;
        PdfAdapter pdfAdapter = (PdfAdapter) positionClickListener.owner;
        Intent intent = new Intent(pdfAdapter.activity, AudioBookActivity.class);
        PdfFile pdfFile = (PdfFile) payload;
        intent.putExtra("fileName", pdfFile.getName());
        intent.putExtra("filePath", pdfFile.getPath());
        intent.putExtra("position", kind);
        pdfAdapter.activity.startActivity(intent);
    }
}
