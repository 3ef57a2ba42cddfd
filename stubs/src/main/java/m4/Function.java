// Stand-in for datatransport's SQLiteEventStore.Function: apply(input).
package m4;

public interface Function {
    Object apply(Object input);
}
