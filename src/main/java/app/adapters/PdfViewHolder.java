package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.f1;

/**
 * Row views for PdfAdapter, filled in by PdfAdapter.f after construction.
 */
public final class PdfViewHolder extends f1 {
    public TextView fileNameText;
    public TextView fileSizeText;
    public LinearLayout itemLayout;

    public PdfViewHolder(View view) {
        super(view);
    }
}
