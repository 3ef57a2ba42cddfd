// Stand-in for profileinstaller's profile-source factory: a reader over a profile by name.
package app.codec;

public interface ReaderFactory {
    DecodedReader createProfileSource(String name);
}
