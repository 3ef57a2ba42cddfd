// Stand-in for Firebase's Dependency (R8 name p9.j_2): a(type) = Dependency.required(type).
package p9;

public final class j_2 {
    public final Class<?> type;

    private j_2(Class<?> type) {
        this.type = type;
    }

    public static j_2 a(Class<?> type) {
        return new j_2(type);
    }
}
