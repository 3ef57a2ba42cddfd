// Stand-in for a library callback interface that takes a failure: onError(exception).
package m4;

public interface FailureCallback {
    void onError(Exception exception);
}
