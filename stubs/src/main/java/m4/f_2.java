// Stand-in for datatransport's SQLiteEventStore.Function (R8 name m4.f_2): apply(input).
package m4;

public interface f_2 {
    Object apply(Object input);
}
