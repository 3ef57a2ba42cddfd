// Stand-in for Firebase's Component and its Builder (one R8 class, p9.Component): a(type) starts a builder,
// a(dependency) adds a dependency, e is the component type (1 = set member), f the factory, b() builds.
package p9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component {
    public final Class<?> provided;
    public final List<Dependency> dependencies;
    public int e;
    public ComponentFactory f;

    private Component(Class<?> provided, List<Dependency> dependencies, int type, ComponentFactory factory) {
        this.provided = provided;
        this.dependencies = dependencies;
        this.e = type;
        this.f = factory;
    }

    public static Component a(Class<?> provided) {
        return new Component(provided, new ArrayList<Dependency>(), 0, null);
    }

    public void a(Dependency dependency) {
        dependencies.add(dependency);
    }

    public Component b() {
        if (f == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new Component(provided, Collections.unmodifiableList(new ArrayList<Dependency>(dependencies)), e, f);
    }
}
