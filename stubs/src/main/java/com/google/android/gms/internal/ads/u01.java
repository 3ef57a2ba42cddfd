// Stand-in for the Mobile Ads SDK's shaded protobuf GeneratedMessageLite (u01): zzt = unknown fields,
// w(method, arg) = dynamicMethod (each message answers it), j(getter, message) = invokeOrDie.
package com.google.android.gms.internal.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class u01 extends xz0 {
    public z11 zzt;

    public abstract Object w(zzgyw method, Object arg);

    public static Object j(Method method, Object message) {
        try {
            return method.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
