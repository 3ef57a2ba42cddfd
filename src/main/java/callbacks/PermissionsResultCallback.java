/*
 * Turns the permission launcher's map of permission name to grant flag into a single outcome,
 * calling exactly one of the PermissionCallback's two methods per result.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.compat.CompatUtils;

import java.util.ArrayList;
import java.util.Map;

import permissions.PermissionCallback;

/**
 * The permission launcher's result (kind 22): all granted goes to onGranted(); otherwise the denied
 * permissions are noted (so a later request can tell a permanent denial) and onDenied() is called.
 */
public final class PermissionsResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final PermissionCallback callback;
    public final int kind;
    public final FragmentActivity activity;

    public PermissionsResultCallback(PermissionCallback callback, int kind, FragmentActivity activity) {
        this.callback = callback;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // Any kind other than 22 falls through with no case, so neither onGranted nor onDenied is
        // called.
        switch (this.kind) {
            case 22:
                ArrayList<String> denied = new ArrayList<>();
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    // Boolean.TRUE.equals counts a null flag as denied; e.g. {CAMERA=true,
                    // RECORD_AUDIO=false} leaves denied = [RECORD_AUDIO].
                    if (!Boolean.TRUE.equals(entry.getValue())) {
                        denied.add(entry.getKey());
                    }
                }
                // An empty result map also leaves denied empty, so it is reported as granted.
                if (denied.isEmpty()) {
                    callback.onGranted();
                } else {
                    // The denied names go in as an array in the map's iteration order, and this
                    // runs before onDenied so the denial is recorded first.
                    CompatUtils.isPermissionPermanentlyDenied(activity, denied.toArray(new String[0]));
                    callback.onDenied();
                }
                break;
        }
    }
}
