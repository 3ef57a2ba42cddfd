// Stand-in for Firebase's component container (com.google.firebase.components.ComponentRuntime), which
// FirebaseApp.get(Class) answers from; getInstance() is the default FirebaseApp's one.
package components;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static ComponentRegistry getInstance() {
        return FirebaseApp.getInstance().getComponents();
    }

    public synchronized <T> void add(Class<T> type, T component) {
        components.put(type, component);
    }

    public synchronized <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
