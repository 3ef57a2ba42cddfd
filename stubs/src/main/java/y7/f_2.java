// Stand-in for javax.inject.Provider as Firebase's datatransport uses it (R8 name y7.f_2).
package y7;

public interface f_2 {
    Object get();
}
