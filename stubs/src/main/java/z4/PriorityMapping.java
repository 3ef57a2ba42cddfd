// Stand-in for datatransport's PriorityMapping (R8 name z4.PriorityMapping): b(value) = valueOf(int).
package z4;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static Priority b(int value) {
        Priority[] all = Priority.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
