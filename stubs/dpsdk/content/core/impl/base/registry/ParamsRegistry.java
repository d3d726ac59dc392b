// Stand-in for the content (DP) SDK: the widget params in use, by their hash code.
package dpsdk.content.core.impl.base.registry;

import java.util.HashMap;
import java.util.Map;

public class ParamsRegistry {

    private static final ParamsRegistry INSTANCE = new ParamsRegistry();

    private final Map<Integer, Object> params = new HashMap<>();

    public static ParamsRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void remove(int key) {
        params.remove(key);
    }
}
