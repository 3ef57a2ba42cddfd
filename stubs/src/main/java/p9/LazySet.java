// Stand-in for Firebase's LazySet: providers wait unresolved until the values set exists.
package p9;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LazySet {
    public Set<Object> values;
    public final List<pa.Provider> pendingProviders = new ArrayList<pa.Provider>();
}
