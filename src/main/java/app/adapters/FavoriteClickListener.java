/*
 * Handles a tap on a history row's favourite icon. It flips the model's favourite flag and writes
 * the new value through the adapter's HistoryDatabase. It then either refreshes one row or removes
 * the row from the list. The held position is the adapter position captured at bind time, and it
 * is reversed to get a list index, matching HistoryAdapter's back-to-front display.
 */
package app.adapters;

import android.view.View;

import app.ads.HistoryDatabase;

import com.lorvalix.speechtotextforwa.fragments.FavouriteFragment;
import com.lorvalix.speechtotextforwa.model.HistoryModel;

import java.util.ArrayList;

public final class FavoriteClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryModel model;
    public final int position;

    public FavoriteClickListener(HistoryAdapter adapter, HistoryModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = adapter;
        HistoryModel historyModel = model;
        historyModel.setFavOrNot(!historyModel.isFavOrNot());
        Integer historyId = historyModel.getHistoryId();
        HistoryDatabase historyDatabase = historyAdapter.historyDb;
        // An entry with a null id is only toggled in memory; nothing is written to the database.
        if (historyId != null) {
            historyDatabase.openReadable();
            historyDatabase.updateFavoriteByHistoryId(historyModel.getHistoryId(), historyModel);
        }
        if (!historyAdapter.isFavouriteScreen.booleanValue()) {
            // Off the favourite screen, an entry not flagged as history is also deleted from the
            // database.
            if (!historyModel.isHistory()) {
                historyDatabase.openReadable();
                historyDatabase.deleteHistory(historyModel.getHistoryId());
            }
            // The adapter shows its items in reverse order
            ArrayList items = historyAdapter.historyItems;
            // With 5 items and position 0, the removed index is 4, the last element, which is the
            // row shown on top.
            items.remove((items.size() - position) - 1);
            FavouriteFragment favouriteFragment = FavouriteFragment.instance;
            ArrayList conversations = favouriteFragment.conversations;
            if (conversations.isEmpty()) {
                favouriteFragment.getNothingShowLayout().setVisibility(View.VISIBLE);
                favouriteFragment.showEmptyAnimation();
            } else {
                favouriteFragment.getNothingShowLayout().setVisibility(View.GONE);
                favouriteFragment.getNoDataView().cancelAnimation();
                favouriteFragment.getNoDataView().clearAnimation();
            }
            historyAdapter.notifyDataSetChanged();
        } else {
            historyAdapter.notifyItemChanged((historyAdapter.historyItems.size() - position) - 1);
        }
        // Rebinding every row also renews the positions captured by the other rows' listeners
        // after a removal.
        historyAdapter.notifyDataSetChanged();
    }
}
