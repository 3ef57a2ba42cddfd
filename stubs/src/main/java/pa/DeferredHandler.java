// Stand-in for Firebase's DeferredHandler.DeferredHandler: told the provider once it is available.
package pa;

public interface DeferredHandler {
    void handle(Provider provider);
}
