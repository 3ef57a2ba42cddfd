// Stand-in for GMS basement's Preconditions (R8 name f6.Preconditions): i(message, value) = checkNotNull(value, message).
package f6;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object i(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** h(value) = checkNotNull(value). */
    public static Object h(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
