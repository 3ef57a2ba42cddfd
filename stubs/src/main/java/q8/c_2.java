// Stand-in for the Dagger instance factory of datatransport's context (R8 name q8.c_2): C is the Context it holds.
package q8;

public final class c_2 {
    public final Object C;

    public c_2(Object instance) {
        this.C = instance;
    }
}
