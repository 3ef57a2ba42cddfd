// Stand-in for Guava's Types.ClassOwnership: CURRENT gives a class's enclosing class as its owner type.
package app.reflect;

import java.lang.reflect.Type;

public enum OwnerPolicy {
    CURRENT;

    public Type ownerOf(Class<?> rawType) {
        return rawType.getEnclosingClass();
    }
}
