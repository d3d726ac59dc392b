/*
 * Holds a single reflective Method in a public, mutable field.
 */
package app.router.reflect;

import java.lang.reflect.Method;

public class MethodHolder {
    public Method method;
}
