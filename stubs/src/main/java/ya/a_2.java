// Stand-in for Firebase's LibraryVersion (R8 name ya.a_2): a library name and its version.
package ya;

public final class a_2 {
    public final String name;
    public final String version;

    public a_2(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
