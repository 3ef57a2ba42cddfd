// Stand-in for Guava's Types helpers: the argument separator (joiner) and newArrayType.
package app.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * Builds array types; the generic array form here, unlike Guava's, has no equals or hashCode.
 */
public final class TypeUtils {
    public static final String joiner = ", ";

    private TypeUtils() {
    }

    public static Type newArrayType(final Type componentType) {
        if (componentType instanceof Class) {
            return Array.newInstance((Class<?>) componentType, 0).getClass();
        }
        return new GenericArrayType() {
            @Override
            public Type getGenericComponentType() {
                return componentType;
            }

            @Override
            public String toString() {
                return componentType.getTypeName() + "[]";
            }
        };
    }
}
