package k4;

/** The answer of UpdateDialogHelper.checkForceUpdate: exactly one method runs. */
public interface UpdatePolicyCallback {
    /** This build must update. */
    void onForceUpdate();

    /** This build must not be offered an update. */
    void onNoUpdate();

    /** Neither list names this build: the normal update check. */
    void onNormalUpdate();
}
