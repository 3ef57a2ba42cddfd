// Stand-in for an R8-named library callback interface (m4.FailureCallback) that takes a failure: a(exception).
package m4;

public interface FailureCallback {
    void a(Exception exception);
}
