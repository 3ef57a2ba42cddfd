package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row views for HistoryAdapter. The fields stay null until HistoryAdapter.onCreateViewHolder looks them up.
 */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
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
