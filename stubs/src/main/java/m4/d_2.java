// Stand-in for an R8-named library callback interface (m4.d_2) that takes a failure: a(exception).
package m4;

public interface d_2 {
    void a(Exception exception);
}
