// Stand-in for Firebase's Qualified: unqualified(type) = the type with no qualifier.
package p9;

public final class Qualified {
    public final Class<?> type;

    private Qualified(Class<?> type) {
        this.type = type;
    }

    public static Qualified unqualified(Class<?> type) {
        return new Qualified(type);
    }
}
