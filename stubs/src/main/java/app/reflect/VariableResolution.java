// Stand-in for Guava's TypeResolver guarded table: the variable being resolved and the table it comes from.
package app.reflect;

import java.lang.reflect.TypeVariable;

public final class VariableResolution {
    public final TypeVariable<?> variable;
    public final TypeTable table;

    public VariableResolution(TypeVariable<?> variable, TypeTable table) {
        this.variable = variable;
        this.table = table;
    }
}
