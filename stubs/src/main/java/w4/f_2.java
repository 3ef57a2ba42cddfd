// Stand-in for datatransport's Transformer (R8 name w4.f_2): apply(input) turns an event payload into bytes.
package w4;

public interface f_2 {
    Object apply(Object input);
}
