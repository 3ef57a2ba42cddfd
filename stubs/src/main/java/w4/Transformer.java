// Stand-in for datatransport's Transformer: apply(input) turns an event payload into bytes.
package w4;

public interface Transformer {
    Object apply(Object input);
}
