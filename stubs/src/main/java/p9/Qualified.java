// Stand-in for Firebase's Qualified (R8 name p9.Qualified): a(type) = unqualified(type).
package p9;

public final class Qualified {
    public final Class<?> type;

    private Qualified(Class<?> type) {
        this.type = type;
    }

    public static Qualified a(Class<?> type) {
        return new Qualified(type);
    }
}
