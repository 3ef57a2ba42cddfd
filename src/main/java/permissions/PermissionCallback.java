package permissions;

/**
 * The answer of CompatUtils.requestPermissions: every permission granted, or not.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
