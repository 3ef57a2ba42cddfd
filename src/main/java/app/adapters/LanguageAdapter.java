/*
 * Shows the languages in filteredLanguages as RecyclerView rows. Each row shows the language name,
 * its short name and a flag image. A tap goes to a DispatchClickListener with code 2 and that
 * row's LangModel. The row whose name equals selectedName is highlighted with a sky-coloured short
 * name and a bordered background. The colours and drawables come from hostActivity, so
 * hostActivity must be set before any row is bound.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.model.LangModel;

import events.LanguageListener;
import filters.LanguageFilter;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public LanguageActivity languageActivity;
    public LanguageActivity hostActivity;
    public String selectedName;
    public ArrayList languages;
    public ArrayList filteredLanguages;
    public LanguageListener listener;
    public LanguageFilter filter;

    @Override
    public final int getItemCount() {
        // The count and the binding both read filteredLanguages, the search result.
        return this.filteredLanguages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        LangModel model = (LangModel) this.filteredLanguages.get(position);
        viewHolder.langName.setText(model.getName());
        viewHolder.firstLetter.setText(model.getSname());
        viewHolder.flagIcon.setImageResource(model.getImage());
        // The listener is created on each bind so that it holds the model now at this position,
        // not one from a recycled row.
        viewHolder.itemView.setOnClickListener(new DispatchClickListener(this, 2, model));
        // Selection is matched by name string, so entries sharing a name are all highlighted, and
        // a null selectedName matches nothing.
        boolean selected = ((LangModel) this.filteredLanguages.get(position)).getName().equals(this.selectedName);
        LanguageActivity activity = this.hostActivity;
        RelativeLayout relativeLayout = viewHolder.itemLayout;
        TextView textView = viewHolder.langName;
        if (selected) {
            textView.setTextColor(activity.getResources().getColor(R.color.text_color));
            viewHolder.firstLetter.setTextColor(activity.getResources().getColor(R.color.sky));
            relativeLayout.setBackground(activity.getDrawable(R.drawable.border_bg_8));
        } else {
            textView.setTextColor(activity.getResources().getColor(R.color.black));
            viewHolder.firstLetter.setTextColor(activity.getResources().getColor(R.color.black));
            relativeLayout.setBackground(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lang_item, null, false);
        LanguageViewHolder viewHolder = new LanguageViewHolder(itemView);
        View langNameView = itemView.findViewById(R.id.lang_name);
        viewHolder.langName = (TextView) langNameView;
        View flagView = itemView.findViewById(R.id.flags);
        viewHolder.flagIcon = (ImageView) flagView;
        View firstLetterView = itemView.findViewById(R.id.first_letter);
        viewHolder.firstLetter = (TextView) firstLetterView;
        View itemLayoutView = itemView.findViewById(R.id.item);
        viewHolder.itemLayout = (RelativeLayout) itemLayoutView;
        return viewHolder;
    }
}
