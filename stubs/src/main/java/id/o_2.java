// Stand-in for kotlinx.coroutines' CompletedExceptionally (R8 name id.o_2): the cause (a) and whether it was
// handled.
package id;

public class o_2 {
    public final Throwable a;
    public final boolean handled;

    public o_2(boolean handled, Throwable cause) {
        this.handled = handled;
        this.a = cause;
    }
}
