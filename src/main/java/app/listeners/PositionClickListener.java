/*
 * Click handler shared by three screens, with owner and extra cast according to mode: mode 0 picks
 * a star rating on FeedbackActivity, mode 1 asks before deleting a HistoryAdapter row, and any
 * other mode opens a PdfAdapter file behind an interstitial. The position field carries the item
 * index or the star count. Deletion is passed to DispatchClickListener with this listener and the
 * dialog, and the PDF step to ActionTask with this listener, the position and the PdfFile.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.DialogDismissListener;
import app.adapters.ActionTask;
import app.adapters.HistoryAdapter;
import app.adapters.PdfAdapter;
import app.ads.InterstitialAdManager;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.FeedbackActivity;
import com.lorvalix.speechtotextforwa.model.PdfFile;

public final class PositionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object extra;
    public final int position;

    public PositionClickListener(int position, int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int itemPosition = this.position;
        Object extraObject = this.extra;
        Object ownerObject = this.owner;
        switch (mode) {
            case 0:
                // extra must be the array of all rating options; all are dimmed to 0.4 and the
                // tapped one is put back to full opacity, so only one looks chosen.
                for (LinearLayout linearLayout : (LinearLayout[]) extraObject) {
                    linearLayout.setAlpha(0.4f);
                }
                view.setAlpha(1.0f);
                // The label is the tapped layout's second child; if there is none, getChildAt
                // returns null and ratingLabel keeps its old value.
                TextView textView = (TextView) ((LinearLayout) view).getChildAt(1);
                FeedbackActivity feedbackActivity = (FeedbackActivity) ownerObject;
                if (textView != null) {
                    feedbackActivity.ratingLabel = textView.getText().toString();
                }
                // Here position is the star count, so position 4 stores "4 Star".
                feedbackActivity.rating = itemPosition + " Star";
                return;
            case 1:
                long elapsedRealtime = SystemClock.elapsedRealtime();
                HistoryAdapter historyAdapter = (HistoryAdapter) ownerObject;
                // Taps less than 500 ms after the last accepted one are dropped, so a double tap
                // does not open two dialogs.
                if (elapsedRealtime - historyAdapter.lastClickTime >= 500) {
                    historyAdapter.lastClickTime = SystemClock.elapsedRealtime();
                    Dialog dialog = new Dialog(historyAdapter.activity);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.common_dialog);
                    Window window = dialog.getWindow();
                    // Full screen width, with height fitted to the content.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // FLAG_DIM_BEHIND is needed for the dim amount of 0.82 to take effect.
                    attributes.gravity = Gravity.CENTER;
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setDimAmount(0.82f);
                    window.setAttributes(attributes);
                    TextView titleView = (TextView) dialog.findViewById(R.id.main_text);
                    TextView messageView = (TextView) dialog.findViewById(R.id.sub_text);
                    TextView cancelView = (TextView) dialog.findViewById(R.id.button_1);
                    TextView removeView = (TextView) dialog.findViewById(R.id.button_2);
                    titleView.setText("Delete");
                    messageView.setText("Do you really want to remove this record from history?");
                    cancelView.setText("Cancel");
                    cancelView.setOnClickListener(new DialogDismissListener(dialog, 0));
                    removeView.setText("Delete");
                    // DispatchClickListener mode 1 gets this listener, which carries the row
                    // position, and the dialog it acts on.
                    removeView.setOnClickListener(new DispatchClickListener(this, 1, dialog));
                    dialog.show();
                    return;
                }
                return;
            default:
                // The shared ad manager is created if needed; requestShow gets the PdfAdapter's
                // activity and an ActionTask built from this position and file.
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
                if (interstitialAdManager == null) {
                    interstitialAdManager = new InterstitialAdManager();
                    InterstitialAdManager.instance = interstitialAdManager;
                }
                interstitialAdManager.requestShow(((PdfAdapter) ownerObject).activity, new ActionTask(this, itemPosition, (PdfFile) extraObject));
                return;
        }
    }
}
