// Stand-in for javax.inject.Provider as Firebase's datatransport uses it (R8 name y7.Provider).
package y7;

public interface Provider {
    Object get();
}
