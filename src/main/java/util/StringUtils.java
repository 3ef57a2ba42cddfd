package util;

/** The app's R8 string outline: joins three parts in order (a + b + c). */
public final class StringUtils {
    private StringUtils() {
    }

    public static String insertBetween(String first, String middle, String last) {
        return first + middle + last;
    }
}
