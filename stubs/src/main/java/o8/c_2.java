// Stand-in for an R8-named library value (o8.c_2) made from an o8.a_2's value.
package o8;

public final class c_2 extends d_2 {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
