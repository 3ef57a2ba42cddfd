// Stand-in for Firebase's Deferred.DeferredHandler: told the provider once it is available.
package pa;

public interface Deferred {
    void handle(Provider provider);
}
