// Stand-in for Guava's Types.WildcardTypeImpl.
package app.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/**
 * Wildcard bounds kept as copies; unlike Guava's, toString is not overridden, so no "? extends" or
 * "? super" text.
 */
public final class ResolvedWildcardType implements WildcardType {
    private final Type[] lowerBounds;
    private final Type[] upperBounds;

    public ResolvedWildcardType(Type[] lowerBounds, Type[] upperBounds) {
        this.lowerBounds = lowerBounds.clone();
        this.upperBounds = upperBounds.clone();
    }

    @Override
    public Type[] getUpperBounds() {
        return upperBounds.clone();
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBounds.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType
                && Arrays.equals(lowerBounds, ((WildcardType) other).getLowerBounds())
                && Arrays.equals(upperBounds, ((WildcardType) other).getUpperBounds());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(lowerBounds) ^ Arrays.hashCode(upperBounds);
    }
}
