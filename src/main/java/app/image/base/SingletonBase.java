/*
 * Keeps one instance per concrete subclass in a static map and creates it by reflection on the
 * first request.
 */
package app.image.base;

import java.util.HashMap;
import java.util.Map;

public abstract class SingletonBase {
    public static final class InstanceMap {
        public static Map<Class<? extends SingletonBase>, SingletonBase> instances = new HashMap<>();
    }

    /**
     * Synchronized on SingletonBase, so racing first calls create only one instance. If
     * construction fails, null is returned and nothing is cached, so the next call tries again.
     */
    public static synchronized <E extends SingletonBase> SingletonBase getInstance(Class<E> cls) {
        if (InstanceMap.instances.containsKey(cls)) {
            return InstanceMap.instances.get(cls);
        }

        SingletonBase instance = null;

        try {
            instance = cls.newInstance();

            InstanceMap.instances.put(cls, instance);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        return instance;
    }

}
