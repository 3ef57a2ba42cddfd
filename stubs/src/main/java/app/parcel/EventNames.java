// Stand-in for play-services-measurement's event-name mapping (zzjc): mapName(name, from, to) = the name at the same
// index in `to`, or null. GMP_NAMES and FIREBASE_NAMES are the name lists (none here).
package app.parcel;

public final class EventNames {
    private EventNames() {
    }

    public static final String[] GMP_NAMES = new String[0];
    public static final String[] FIREBASE_NAMES = new String[0];

    public static String mapName(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i] != null && from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
