// Stand-in for Guava's TypeResolver.TypeTable: type variables bound to types; an unbound variable resolves to
// itself.
package app.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;

public final class TypeTable {
    public final int kind;
    public final HashMap<TypeVariable<?>, Type> bindings = new HashMap<TypeVariable<?>, Type>();

    public TypeTable(int kind) {
        this.kind = kind;
    }

    public Type lookup(TypeVariable<?> variable, VariableResolution guard) {
        Type bound = bindings.get(variable);
        return bound != null ? bound : variable;
    }
}
