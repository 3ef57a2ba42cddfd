// Stand-in for Firebase's Dependency: required(type) = a dependency on an instance of type.
package p9;

public final class Dependency {
    public final Class<?> type;

    private Dependency(Class<?> type) {
        this.type = type;
    }

    public static Dependency required(Class<?> type) {
        return new Dependency(type);
    }
}
