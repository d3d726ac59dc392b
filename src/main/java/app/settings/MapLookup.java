package app.settings;

import java.util.Map;

/** Map reads that never give null. */
public final class MapLookup {

    private MapLookup() {
    }

    /** @return the value under {@code key}, "" when the map or the value is missing */
    public static String getOrEmpty(Map<String, String> map, String key) {
        if (map == null) {
            return "";
        }
        String value = map.get(key);
        return value == null ? "" : value;
    }
}
