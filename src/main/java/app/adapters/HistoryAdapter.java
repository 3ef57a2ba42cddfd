/*
 * Binds a list of HistoryModel translation entries to RecyclerView rows, reading the list back to
 * front so the last element is shown first. Each row shows the source and target text, flag icons
 * looked up by language name, and a favourite toggle. It also has a delete icon that is visible
 * only when isFavouriteScreen is true. Binding attaches three listeners that all receive this
 * adapter: ActionClickListener for the row, FavoriteClickListener for the star, and
 * PositionClickListener for delete. historyItems, isFavouriteScreen and activity are read directly
 * by counting, binding and flag lookup, so they must be set before the list is shown.
 */
package app.adapters;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.HistoryDatabase;
import app.ads.PreferenceStore;
import app.listeners.ActionClickListener;
import app.listeners.PositionClickListener;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.model.HistoryModel;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FragmentActivity activity;
    public TextToSpeech tts;
    public PreferenceStore preferences;
    public HistoryDatabase historyDb;
    public ArrayList historyItems;
    public Boolean isFavouriteScreen;
    public long lastClickTime;

    @Override
    public final int getItemCount() {
        return this.historyItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        // Newest entries are shown first
        HistoryModel historyModel = (HistoryModel) this.historyItems.get((this.historyItems.size() - position) - 1);
        String fromLang = historyModel.getFromLang();
        String toLang = historyModel.getToLang();
        int fromLangId = getFlagResourceId(fromLang);
        int toLangId = getFlagResourceId(toLang);
        // getIdentifier yields 0 when no drawable matches, and in that case the icon is left as it
        // was.
        if (fromLangId != 0) {
            viewHolder.fromLangIcon.setImageResource(fromLangId);
        }
        if (toLangId != 0) {
            viewHolder.toLangIcon.setImageResource(toLangId);
        }
        viewHolder.favIcon.setSelected(historyModel.isFavOrNot());
        viewHolder.fromText.setText(historyModel.getFromText());
        String toText = historyModel.getToText();
        viewHolder.toText.setText(toText);
        if (!this.isFavouriteScreen.booleanValue()) {
            viewHolder.deleteIcon.setVisibility(View.GONE);
        } else {
            viewHolder.deleteIcon.setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, 3, historyModel));
        // The star listener keeps this bind-time position and reverses it the same way to find its
        // list entry.
        viewHolder.favIcon.setOnClickListener(new FavoriteClickListener(this, historyModel, position));
        viewHolder.deleteIcon.setOnClickListener(new PositionClickListener(position, 1, this, historyModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, null, false);
        HistoryViewHolder viewHolder = new HistoryViewHolder(itemView);
        View fromLangView = itemView.findViewById(R.id.from_lang);
        viewHolder.fromLangIcon = (ImageView) fromLangView;
        View fromTextView = itemView.findViewById(R.id.from_text);
        viewHolder.fromText = (TextView) fromTextView;
        View toLangView = itemView.findViewById(R.id.to_lang);
        viewHolder.toLangIcon = (ImageView) toLangView;
        View toTextView = itemView.findViewById(R.id.to_text);
        viewHolder.toText = (TextView) toTextView;
        View favView = itemView.findViewById(R.id.ic_fav);
        viewHolder.favIcon = (ImageView) favView;
        View deleteView = itemView.findViewById(R.id.ic_delete);
        viewHolder.deleteIcon = (ImageView) deleteView;
        return viewHolder;
    }

    /**
     * Finds a drawable for a language name in two tries. The first try uses the whole name
     * lower-cased with spaces turned into underscores. The second uses the text inside the
     * parentheses. For "Chinese (Simplified)" the first try is "chinese_(simplified)", and if no
     * drawable has that name the second is "simplified". Returns 0 when neither exists.
     */
    public final int getFlagResourceId(String languageName) {
        String drawableName = languageName.toLowerCase().replace(" ", "_");
        // The parentheses are searched in the trimmed name, while the first lookup uses the name
        // untrimmed.
        String trimmedName = languageName.trim();
        int openIndex = trimmedName.indexOf('(');
        int closeIndex = trimmedName.indexOf(')');
        String innerName = "";
        if (openIndex != -1 && closeIndex != -1 && closeIndex > openIndex) {
            String inner = trimmedName.substring(openIndex + 1, closeIndex);
            innerName = inner.trim();
        }
        String lowerInnerName = innerName.toLowerCase();
        Context context = this.activity;
        int resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        // Fall back to the text inside the parentheses
        if (resId == 0 && !lowerInnerName.isEmpty()) {
            // Runs of whitespace inside the parentheses collapse to one underscore, so "Simplified
            // Han" becomes "simplified_han".
            String fallbackName = lowerInnerName.replaceAll("\\s+", "_").toLowerCase();
            resId = context.getResources().getIdentifier(fallbackName, "drawable", context.getPackageName());
        }
        return resId;
    }
}
