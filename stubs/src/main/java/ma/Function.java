// Stand-in for an R8-named library function interface (ma.Function): apply(input).
package ma;

public interface Function {
    Object apply(Object input);
}
