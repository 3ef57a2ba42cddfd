/*
 * Caches the four views of a language row so that each bind sets text, flag, colours and
 * background without looking them up again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row views for LanguageAdapter, all assigned by LanguageAdapter.onCreateViewHolder after construction.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public TextView langName;
    public TextView firstLetter;
    public ImageView flagIcon;
    public RelativeLayout itemLayout;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
