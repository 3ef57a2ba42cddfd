// Stand-in for Firebase's DeferredHandler.DeferredHandler (R8 name pa.a_2): i(provider) is told once the provider is available.
package pa;

public interface a_2 {
    void i(b_2 provider);
}
