// Stand-in for the view tagging step's settings: the tag id that gets the time, and the tag id to clear (-1 turns a
// step off).
package g0;

public final class ViewTagConfig {
    public final int timeTagId;
    public final int clearTagId;

    public ViewTagConfig(int timeTagId, int clearTagId) {
        this.timeTagId = timeTagId;
        this.clearTagId = clearTagId;
    }
}
