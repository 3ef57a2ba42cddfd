/*
 * Drives the in-app update flow: checkForUpdate creates the update manager, registers the shared
 * install-state listener and, when update info arrives, passes it on the main-thread executor to
 * callbacks built around the activity. showUpdateDialog builds a full-width, centred, dimmed,
 * non-cancelable dialog and stores it in the static dialog field, which dismissDialog and
 * DismissDialogClickListener close. checkForceUpdate reads remote ad-info lists to tell an
 * UpdatePolicyCallback which update policy applies, and showUpdateDialog hands the dialog's close
 * and skip views to it through UpdateDialogButtons. Each method catches its exceptions, so
 * failures are silent.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.tasks3.Task;
import app.tasks3.TaskUtils;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.model.AdInfoData;
import com.google.android.gms.internal.ads.UpdateDialogButtons;

import java.util.ArrayList;

public final class UpdateDialogHelper {
	/**
	 * A single install-state listener created at class load, so repeated checkForUpdate calls
	 * register the same object.
	 */
	public static final InstallStateListener listener;
	/**
	 * The dialog last built by showUpdateDialog, or null before the first call; dismissing does
	 * not clear it, and each new dialog replaces it.
	 */
	public static Dialog dialog;
	/**
	 * Replaced on every checkForUpdate call; it is copied into locals so each step tests the
	 * current value for null.
	 */
	public static com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;

	static {
		listener = new InstallStateListener();
	}

	public static void checkForceUpdate(k4.UpdatePolicyCallback callback) {
		try {
			AdInfoData data = null;
			// Ad info is loaded only when the application instance exists; otherwise data stays
			// null and the normal path is taken.
			if (SpeechToTextApp.instance != null) {
				data = SpeechToTextApp.loadAdInfo();
			}

			// Remote lists decide whether this build must update, must not, or may
			if (data != null) {
				// The force list is checked first, so an entry "11" present in both lists leads to
				// onForceUpdate, not onNoUpdate.
				ArrayList<String> forceUpdateList = data.getForceupdatelist();
				if (forceUpdateList != null && forceUpdateList.contains("11")) {
					callback.onForceUpdate();
					return;
				}
			}

			if (data != null) {
				ArrayList<String> noUpdateList = data.getNoupdatelist();
				if (noUpdateList != null && noUpdateList.contains("11")) {
					callback.onNoUpdate();
					return;
				}
			}

			// Missing data, or no match in either list, falls through to onNormalUpdate().
			callback.onNormalUpdate();
		} catch (Exception e) {
			// An exception from loading the data, reading the lists or a callback method also ends
			// in onNormalUpdate.
			callback.onNormalUpdate();
		}
	}

	public static void checkForUpdate(Activity activity) {
		try {
			appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(activity);
			com.google.android.play.core.appupdate.AppUpdateManager manager = appUpdateManager;
			if (manager != null) {
				// The shared listener is registered on each new manager before update info is
				// requested.
				manager.registerListener(listener);
			}

			com.google.android.play.core.appupdate.AppUpdateManager currentManager = appUpdateManager;
			if (currentManager != null) {
				Task infoTask = currentManager.getAppUpdateInfo();
				if (infoTask != null) {
					crop.coroutines.CallbackFunction callback = new crop.coroutines.CallbackFunction(1, activity);
					// On success the update info goes to ActionCallback mode 15 wrapping the
					// activity callback; both listeners run on the main-thread executor, and
					// failures go to MultiPurposeCallback mode 0, which ignores them.
					app.tasks2.ActionCallback successCallback = new app.tasks2.ActionCallback(15, callback);
					d6.MainThreadExecutor executor = TaskUtils.executor;
					infoTask.addOnSuccessListener(executor, successCallback);
					infoTask.addOnFailureListener(executor, new MultiPurposeCallback(0));
				}
			}
		} catch (Exception e) {
		}
	}

	public static void dismissDialog() {
		try {
			Dialog current = dialog;
			if (current != null) {
				// A dialog that is no longer showing is not dismissed again; the field keeps its
				// reference.
				if (!current.isShowing()) {
					current = null;
				}

				if (current != null) {
					current.dismiss();
				}
			}
		} catch (Exception e) {
		}
	}

	public static void showUpdateDialog(Activity activity, com.google.android.play.core.appupdate.AppUpdateInfo updateInfo) {
		// Any previous dialog is closed first, so only the newest update dialog stays on screen.
		dismissDialog();

		try {
			(dialog = new Dialog(activity)).requestWindowFeature(Window.FEATURE_NO_TITLE);
			Dialog current = dialog;
			if (current != null) {
				current.setContentView(R.layout.update_dialog);
			}

			current = dialog;
			if (current != null) {
				// Back presses and outside touches cannot close the dialog; only code such as the
				// button listeners wired below can.
				current.setCancelable(false);
			}

			current = dialog;
			Window window;
			if (current != null) {
				window = current.getWindow();
			} else {
				window = null;
			}

			// The background is only made transparent when the layout could be set
			layoutWindow: {
				if (window != null) {
					try {
						window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					} catch (Exception e) {
						// If setLayout throws, the labelled block is left, which skips the
						// transparent background but still applies the gravity and dim settings
						// below.
						break layoutWindow;
					}
				}

				try {
					current = dialog;
					if (current != null) {
						Window dialogWindow = current.getWindow();
						if (dialogWindow != null) {
							dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						}
					}
				} catch (Exception e) {
				}
			}

			WindowManager.LayoutParams attributes;
			if (window != null) {
				attributes = window.getAttributes();
			} else {
				attributes = null;
			}

			if (attributes != null) {
				// The attributes object is changed in place and written back with setAttributes
				// after the dim flag; the dim amount of 0.82 is on the 0 to 1 scale.
				attributes.gravity = Gravity.CENTER;
			}

			if (window != null) {
				window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			}

			if (window != null) {
				window.setDimAmount(0.82F);
			}

			if (window != null) {
				window.setAttributes(attributes);
			}

			current = dialog;
			View updateButton;
			if (current != null) {
				updateButton = (TextView)current.findViewById(R.id.txtUpdateButton);
			} else {
				updateButton = null;
			}

			current = dialog;
			TextView skipButton = current != null ? (TextView)current.findViewById(R.id.txtSkipUpdate) : null;

			current = dialog;
			View closeButton = null;
			if (current != null) {
				closeButton = (ImageView)current.findViewById(R.id.imgCloseUpdate);
			}

			// The close and skip views go to the policy check before the close listener is
			// attached; with mode 25 the UpdateDialogButtons object receives the force, no-update
			// or normal decision.
			checkForceUpdate(new UpdateDialogButtons(closeButton, skipButton, activity, 25));
			if (closeButton != null) {
				closeButton.setOnClickListener(new DismissDialogClickListener(0));
			}

			if (updateButton != null) {
				// The update button carries the update info and the activity into
				// ActionClickListener mode 8.
				updateButton.setOnClickListener(new app.listeners.ActionClickListener(updateInfo, 8, activity));
			}

			// Showing a dialog for a finishing activity can throw a window error, so show is
			// skipped then; the dialog still stays in the field.
			if (!activity.isFinishing()) {
				current = dialog;
				if (current != null) {
					current.show();
				}
			}
		} catch (Exception e) {
		}
	}
}
