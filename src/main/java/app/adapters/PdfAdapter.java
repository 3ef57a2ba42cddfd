/*
 * Lists PdfFile entries in a RecyclerView in list order, one row per file showing its name and
 * formatted size. Tapping a row hands its position, code 2, this adapter and the file to a
 * PositionClickListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PositionClickListener;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.model.PdfFile;

import java.util.ArrayList;

public final class PdfAdapter extends RecyclerView.Adapter {
    /**
     * ActionTask.onResult reaches this activity through the listener's owner and uses it to start
     * AudioBookActivity, so it must be set before a row is tapped.
     */
    public FragmentActivity activity;
    public ArrayList files;

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PdfViewHolder viewHolder = (PdfViewHolder) holder;
        PdfFile pdfFile = (PdfFile) this.files.get(position);
        viewHolder.fileNameText.setText(pdfFile.getName());
        viewHolder.fileSizeText.setText(pdfFile.getFormattedFileSize());
        viewHolder.itemLayout.setOnClickListener(new PositionClickListener(position, 2, this, pdfFile));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout parameters suited to the
        // RecyclerView without adding it to the parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf, parent, false);
        PdfViewHolder viewHolder = new PdfViewHolder(view);
        View fileNameView = view.findViewById(R.id.fileNameTextView);
        viewHolder.fileNameText = (TextView) fileNameView;
        View fileSizeView = view.findViewById(R.id.fileSizeTextView);
        viewHolder.fileSizeText = (TextView) fileSizeView;
        View itemLayoutView = view.findViewById(R.id.ll_pdf_item);
        viewHolder.itemLayout = (LinearLayout) itemLayoutView;
        return viewHolder;
    }
}
