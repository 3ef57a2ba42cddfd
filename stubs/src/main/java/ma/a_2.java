// Stand-in for an R8-named library function interface (ma.a_2): apply(input).
package ma;

public interface a_2 {
    Object apply(Object input);
}
