// Stand-in for Firebase's Dependency (R8 name p9.Dependency): a(type) = Dependency.required(type).
package p9;

public final class Dependency {
    public final Class<?> type;

    private Dependency(Class<?> type) {
        this.type = type;
    }

    public static Dependency a(Class<?> type) {
        return new Dependency(type);
    }
}
