// Stand-in for an R8-named library value type (o8.d_2): the common base of o8.a_2 and o8.c_2.
package o8;

public abstract class d_2 {
}
