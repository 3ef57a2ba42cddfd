// Stand-in for kotlinx.coroutines' CompletedExceptionally: the cause and whether it was handled.
package id;

public class CompletedExceptionally {
    public final Throwable cause;
    public final boolean handled;

    public CompletedExceptionally(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
