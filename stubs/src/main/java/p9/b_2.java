// Stand-in for Firebase's Component and its Builder (one R8 class, p9.b_2): a(type) starts a builder,
// a(dependency) adds a dependency, e is the component type (1 = set member), f the factory, b() builds.
package p9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    public final Class<?> provided;
    public final List<j_2> dependencies;
    public int e;
    public e_2 f;

    private b_2(Class<?> provided, List<j_2> dependencies, int type, e_2 factory) {
        this.provided = provided;
        this.dependencies = dependencies;
        this.e = type;
        this.f = factory;
    }

    public static b_2 a(Class<?> provided) {
        return new b_2(provided, new ArrayList<j_2>(), 0, null);
    }

    public void a(j_2 dependency) {
        dependencies.add(dependency);
    }

    public b_2 b() {
        if (f == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new b_2(provided, Collections.unmodifiableList(new ArrayList<j_2>(dependencies)), e, f);
    }
}
