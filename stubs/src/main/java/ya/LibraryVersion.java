// Stand-in for Firebase's LibraryVersion: a library name and its version.
package ya;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
