// Stand-in for a library value carrying one value.
package o8;

public final class SourceValue extends Value {
    public final Object value;

    public SourceValue(Object value) {
        this.value = value;
    }
}
