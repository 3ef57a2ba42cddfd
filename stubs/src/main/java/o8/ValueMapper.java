// Stand-in for a library mapping interface: map(value) maps one o8.Value to another.
package o8;

public interface ValueMapper {
    Value map(Value value);
}
