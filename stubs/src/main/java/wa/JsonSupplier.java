// Stand-in for a Firebase settings loader: supplies a value, or fails.
package wa;

public interface JsonSupplier {
    Object get() throws Exception;
}
