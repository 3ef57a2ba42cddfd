// Stand-in for a library function interface: apply(input).
package ma;

public interface Function {
    Object apply(Object input);
}
