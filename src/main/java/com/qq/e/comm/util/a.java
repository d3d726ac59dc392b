/*
 * Reports whether a class declares a method with a given name and parameter types, caching each
 * answer in a shared static map. a and b put this question about onRenderFail and onRenderSuccess,
 * taking no parameters, to an object's runtime class.
 */
package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;

public class a {
    /**
     * Maps a key such as "com.x.Foo#onRenderFail" to a cached true or false, so the reflection
     * lookup runs at most once per key.
     */
    public static final Map<String, Boolean> ooOo0o0O = new HashMap<String, Boolean>();


    public static boolean a(Object obj) {
        if (obj == null) {
            return false;
        }
        return ooOo0o0O(obj.getClass(), "onRenderFail");
    }

    public static boolean b(Object obj) {
        if (obj == null) {
            return false;
        }
        return ooOo0o0O(obj.getClass(), "onRenderSuccess");
    }

    /**
     * getDeclaredMethod sees only methods declared on clazz itself, so a class that merely
     * inherits onRenderFail yields false.
     */
    public static boolean ooOo0o0O(Class clazz, String methodName, Class... classes) {
        // Cache key: class#method_paramType_paramType...
        String key;
        if (clazz == null) {
            key = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(clazz.getName());
            sb.append("#");
            sb.append(methodName);
            // Parameter types extend the key, so (int, String) gives "...#m_int_java.lang.String"
            // and overloads get separate entries.
            for (Class c : classes) {
                sb.append("_");
                sb.append(c.getName());
            }
            key = sb.toString();
        }
        Boolean exists = ooOo0o0O.get(key);
        if (exists == null) {
            try {
                clazz.getDeclaredMethod(methodName, classes);
                exists = true;
            } catch (NoSuchMethodException e) {
                // Only a missing method is cached as false; any other exception propagates and
                // nothing is stored.
                exists = false;
            }
            ooOo0o0O.put(key, exists);
        }
        return exists;
    }
}
