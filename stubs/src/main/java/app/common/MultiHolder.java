// Stand-in for a seven-slot holder that several library classes share (Glide's EngineJob factory parts; Crashlytics'
// FileStore, whose third slot is its files directory).
package app.common;

public final class MultiHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
