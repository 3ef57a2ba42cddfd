// Stand-in for Firebase's Component and its Builder, one class for both: builder(type) starts a builder,
// add(dependency) adds a dependency, type is the component type (1 = set member), factory the factory, build() builds.
package p9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component {
    public final Class<?> provided;
    public final List<Dependency> dependencies;
    public int type;
    public ComponentFactory factory;

    private Component(Class<?> provided, List<Dependency> dependencies, int type, ComponentFactory factory) {
        this.provided = provided;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static Component builder(Class<?> provided) {
        return new Component(provided, new ArrayList<Dependency>(), 0, null);
    }

    public void add(Dependency dependency) {
        dependencies.add(dependency);
    }

    public Component build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new Component(provided, Collections.unmodifiableList(new ArrayList<Dependency>(dependencies)), type, factory);
    }
}
