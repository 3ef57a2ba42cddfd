// Stand-in for Firebase's Qualified (R8 name p9.p_2): a(type) = unqualified(type).
package p9;

public final class p_2 {
    public final Class<?> type;

    private p_2(Class<?> type) {
        this.type = type;
    }

    public static p_2 a(Class<?> type) {
        return new p_2(type);
    }
}
