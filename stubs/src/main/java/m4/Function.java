// Stand-in for datatransport's SQLiteEventStore.Function (R8 name m4.Function): apply(input).
package m4;

public interface Function {
    Object apply(Object input);
}
