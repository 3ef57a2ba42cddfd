package k4;

/** The answer of UpdateDialogHelper.checkForceUpdate: exactly one method runs. */
public interface a_2 {
    /** This build must update. */
    void f();

    /** This build must not be offered an update. */
    void n();

    /** Neither list names this build: the normal update check. */
    void i();
}
