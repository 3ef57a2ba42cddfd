// Stand-in for Firebase's Provider (com.google.firebase.inject.Provider): get() hands out the provided value.
package pa;

public interface Provider {
    Object get();
}
