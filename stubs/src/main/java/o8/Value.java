// Stand-in for a library value type: the common base of o8.SourceValue and o8.MappedValue.
package o8;

public abstract class Value {
}
