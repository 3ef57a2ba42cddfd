// Stand-in for kotlinx.coroutines' CompletedExceptionally (R8 name id.CompletedExceptionally): the cause (a) and whether it was
// handled.
package id;

public class CompletedExceptionally {
    public final Throwable a;
    public final boolean handled;

    public CompletedExceptionally(boolean handled, Throwable cause) {
        this.handled = handled;
        this.a = cause;
    }
}
