// Stand-in for an R8-named library mapping interface (o8.n_2): b(value) maps one o8.d_2 to another.
package o8;

public interface n_2 {
    d_2 b(d_2 value);
}
