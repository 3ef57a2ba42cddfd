package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row views for PdfAdapter, filled in by PdfAdapter.onCreateViewHolder after construction.
 */
public final class PdfViewHolder extends RecyclerView.ViewHolder {
    public TextView fileNameText;
    public TextView fileSizeText;
    public LinearLayout itemLayout;

    public PdfViewHolder(View view) {
        super(view);
    }
}
