// Stand-in for play-services-measurement's event-name mapping (R8 name EventNames, zzjc): c(name, from, to) = the name
// at the same index in `to`, or null. g and e are the name lists (none here).
package app.parcel;

public final class EventNames {
    private EventNames() {
    }

    public static final String[] g = new String[0];
    public static final String[] e = new String[0];

    public static String c(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i] != null && from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
