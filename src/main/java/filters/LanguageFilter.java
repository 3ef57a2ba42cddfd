package filters;

import android.view.View;
import android.widget.Filter;

import app.adapters.LanguageAdapter;

import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.model.LangModel;

import java.util.ArrayList;

/**
 * Search of the language list: keeps the languages whose name contains the text (any case) in the
 * adapter's filteredLanguages; the full list stays in languages. An empty result shows the
 * "nothing found" view of LanguageActivity.
 */
public final class LanguageFilter extends Filter {
    public final LanguageAdapter adapter;

    public LanguageFilter(LanguageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
        ArrayList<LangModel> matches = new ArrayList<>();
        for (Object item : adapter.languages) {
            LangModel model = (LangModel) item;
            if (model.getName().toLowerCase().contains(query)) {
                matches.add(model);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredLanguages = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
        if (LanguageActivity.noShowingLayout != null) {
            LanguageActivity.noShowingLayout.setVisibility(results.count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
