// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes with a value or an exception.
package y;

public interface CompletionSource {
    boolean set(Object value);

    boolean setException(Throwable throwable);
}
