/*
 * Click listener that closes the shared update dialog held in UpdateDialogHelper.dialog,
 * dismissing it only while it is showing and swallowing any exception.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
	public final int mode;

	public DismissDialogClickListener(int mode) {
		this.mode = mode;
	}

	@Override
	public final void onClick(View view) {
		// Every mode value runs the same steps, so the constructor argument does not change the
		// outcome; a null or hidden dialog is left alone.
		switch(this.mode) {
		case 0:
			try {
				Dialog dialog = UpdateDialogHelper.dialog;
				if (dialog != null) {
					if (!dialog.isShowing()) {
						dialog = null;
					}

					if (dialog != null) {
						dialog.dismiss();
					}
				}
			} catch (Exception e) {
			}
			return;
		case 1:
			try {
				Dialog dialog = UpdateDialogHelper.dialog;
				if (dialog != null) {
					if (!dialog.isShowing()) {
						dialog = null;
					}

					if (dialog != null) {
						dialog.dismiss();
					}
				}
			} catch (Exception e) {
			}
			return;
		default:
			try {
				Dialog dialog = UpdateDialogHelper.dialog;
				if (dialog != null) {
					if (!dialog.isShowing()) {
						dialog = null;
					}

					if (dialog != null) {
						dialog.dismiss();
					}
				}
			} catch (Exception e) {
			}
			return;
		}
	}
}
