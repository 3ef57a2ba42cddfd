// Stand-in for Firebase's ComponentContainer (R8 name ComponentContainer): a(type) = get(Class), e(qualified) = setOf(Qualified).
package androidx.appcompat.widget;

public interface ComponentContainer {
    Object a(Class<?> type);

    java.util.Set e(p9.Qualified type);
}
