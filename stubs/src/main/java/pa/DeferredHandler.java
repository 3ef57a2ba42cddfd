// Stand-in for Firebase's Deferred.DeferredHandler: handle(provider) is told the provider once it is available.
package pa;

public interface DeferredHandler {
    void handle(Provider provider);
}
