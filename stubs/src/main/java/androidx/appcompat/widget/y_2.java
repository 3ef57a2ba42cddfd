// Stand-in for Firebase's ComponentContainer (R8 name y_2): a(type) = get(Class), e(qualified) = setOf(Qualified).
package androidx.appcompat.widget;

public interface y_2 {
    Object a(Class<?> type);

    java.util.Set e(p9.p_2 type);
}
