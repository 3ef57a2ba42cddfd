/*
 * Forwards each proxied call to a delegate object that may live in another class loader. The
 * method's declaring interface is looked up again by name through the delegate's loader, and the
 * matching method is found by name and parameter types. The call is then invoked on the delegate
 * with the original arguments.
 */
package app.compat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final Object delegate;

    public ReflectiveInvocationHandler(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object target = delegate;
        // the declaring interface is looked up again through the delegate's class loader
        ClassLoader classLoader = target.getClass().getClassLoader();
        try {
            String declaringClassName = method.getDeclaringClass().getName();
            Class<?> declaringClass = Class.forName(declaringClassName, true, classLoader);
            Class[] parameterTypes = method.getParameterTypes();
            Method targetMethod = declaringClass.getDeclaredMethod(method.getName(), parameterTypes);
            return targetMethod.invoke(target, args);
        } catch (InvocationTargetException invocationTargetException) {
            // Unwrapping lets the proxy's caller see the delegate's own exception, while other
            // reflection failures become a RuntimeException that names the method.
            throw invocationTargetException.getTargetException();
        } catch (ReflectiveOperationException reflectiveOperationException) {
            throw new RuntimeException("Reflection failed for method " + method, reflectiveOperationException);
        }
    }
}
