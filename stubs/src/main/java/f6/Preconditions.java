// Stand-in for GMS basement's Preconditions: checkNotNull(value) and checkNotNull(message, value) (the message
// first here) throw a NullPointerException for a null value and return the value otherwise.
package f6;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
