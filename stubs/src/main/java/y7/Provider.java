// Stand-in for javax.inject.Provider as Firebase's datatransport uses it.
package y7;

public interface Provider {
    Object get();
}
