// Stand-in for Guava's Types.ParameterizedTypeImpl.
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * A parameterized type that keeps its own copy of the argument array and is compared and hashed by
 * owner, raw type and arguments.
 */
public final class ResolvedParameterizedType implements ParameterizedType {
    private final Type ownerType;
    private final Class<?> rawType;
    private final Type[] arguments;

    /**
     * Unlike Guava's constructor, no check that the argument count matches the raw type's type
     * parameters or that no argument is primitive.
     */
    public ResolvedParameterizedType(Type ownerType, Class<?> rawType, Type[] arguments) {
        this.ownerType = ownerType;
        this.rawType = rawType;
        this.arguments = arguments.clone();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return arguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType that = (ParameterizedType) other;
        return rawType.equals(that.getRawType()) && Objects.equals(ownerType, that.getOwnerType())
                && Arrays.equals(arguments, that.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(ownerType) ^ rawType.hashCode() ^ Arrays.hashCode(arguments);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(rawType.getName()).append('<');
        for (int i = 0; i < arguments.length; i++) {
            if (i > 0) {
                builder.append(TypeUtils.joiner);
            }
            builder.append(arguments[i].getTypeName());
        }
        return builder.append('>').toString();
    }
}
