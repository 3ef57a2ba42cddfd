// Stand-in for Firebase's DefaultUserAgentPublisher (R8 name ya.b_2): the library versions and their registrar.
package ya;

import java.util.Set;

public final class b_2 {
    public final Set libraryVersions;
    public final Object registrar;

    public b_2(Set libraryVersions, Object registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
