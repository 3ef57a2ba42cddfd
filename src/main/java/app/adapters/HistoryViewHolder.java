package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.f1;

/**
 * Row views for HistoryAdapter. The fields stay null until HistoryAdapter.f looks them up.
 */
public final class HistoryViewHolder extends f1 {
    public TextView fromText;
    public TextView toText;
    public ImageView favIcon;
    public ImageView deleteIcon;
    public ImageView fromLangIcon;
    public ImageView toLangIcon;

    public HistoryViewHolder(View view) {
        super(view);
    }
}
