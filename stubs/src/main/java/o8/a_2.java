// Stand-in for an R8-named library value (o8.a_2) carrying one value, a.
package o8;

public final class a_2 extends d_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
