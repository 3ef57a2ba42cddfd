// Stand-in for Firebase's ComponentContainer (R8 name y_2): a(type) = get(Class).
package androidx.appcompat.widget;

public interface y_2 {
    Object a(Class<?> type);
}
