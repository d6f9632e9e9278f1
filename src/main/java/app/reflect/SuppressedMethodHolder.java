/*
 * Finds, once at class initialisation, the public Throwable method named addSuppressed that takes
 * a single Throwable, and keeps it in a static field. The field stays null when no such method
 * exists.
 */
package app.reflect;

import runtime.Checks;

import java.lang.reflect.Method;

public abstract class SuppressedMethodHolder {
    public static final Method addSuppressedMethod;

    static {
        // getMethods returns only public methods, including inherited ones.
        Method[] methods = Throwable.class.getMethods();
        Checks.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        Method found = null;
        while (i < length) {
            Method method = methods[i];
            if (Checks.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Checks.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Object parameterType = null;
                // A method whose parameter list is not exactly one parameter is compared as null,
                // so it never matches Throwable.class.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (Checks.areEqual(parameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = found;
        // Looks for getSuppressed as well; the result is not kept.
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2 && !Checks.areEqual(methods[i2].getName(), "getSuppressed"); i2++) {
        }
    }
}
