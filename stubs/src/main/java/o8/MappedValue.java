// Stand-in for a library value made from an o8.SourceValue's value.
package o8;

public final class MappedValue extends Value {
    public final Object value;

    public MappedValue(Object value) {
        this.value = value;
    }
}
