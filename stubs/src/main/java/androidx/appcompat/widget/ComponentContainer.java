// Stand-in for Firebase's ComponentContainer: get(type) and setOf(qualified).
package androidx.appcompat.widget;

public interface ComponentContainer {
    Object get(Class<?> type);

    java.util.Set setOf(p9.Qualified type);
}
