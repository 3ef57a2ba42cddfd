// Stand-in for Firebase's DefaultUserAgentPublisher: the library versions and their registrar.
package ya;

import java.util.Set;

public final class DefaultUserAgentPublisher {
    public final Set libraryVersions;
    public final Object registrar;

    public DefaultUserAgentPublisher(Set libraryVersions, Object registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
