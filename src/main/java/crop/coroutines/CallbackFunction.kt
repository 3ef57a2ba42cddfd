package crop.coroutines

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.OnBackPressedCallback
import app.ads.UpdateDialogHelper
import com.canhub.cropper.CropImageActivity

/**
 * kind selects the callback. 0 cancels the crop screen and 1 handles an update check result.
 * Any other value renders p1, using "(this Collection)" when p1 is the receiver itself.
 */
class CallbackFunction(@JvmField val kind: Int, @JvmField val receiver: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val result = p1 as OnBackPressedCallback
            (receiver as CropImageActivity).setResultCancel()
            return Unit
        } else if (kind == 1) {
            val updateInfo = p1 as com.google.android.play.core.appupdate.AppUpdateInfo
            val activity = receiver as Activity

            // No dialog is shown on an activity that is finishing or destroyed.
            if (activity.isDestroyed || activity.isFinishing) return Unit

            try {
                // When no update is available, the value becomes -1 and never exceeds 11.
                if ((if (updateInfo.updateAvailability() == com.google.android.play.core.appupdate.AppUpdateInfo.UPDATE_AVAILABLE) updateInfo.availableVersionCode() else -1) > 11) {
                    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo

                    // The dialog is shown only with a connected or connecting network.
                    if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                        UpdateDialogHelper.showUpdateDialog(activity, updateInfo)
                    }
                }
            } catch (e: Exception) {
                // Handle any exception silently
            }
            return Unit
        } else {
            return if (p1 === receiver) "(this Collection)" else p1.toString()
        }

    }
}
