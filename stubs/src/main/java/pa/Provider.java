// Stand-in for Firebase's Provider (pa.Provider): get() hands out the provided value.
package pa;

public interface Provider {
    Object get();
}
