package app.content.core.media.ad.settings;

/**
 * The content SDK's settings for its ads; -1 means a setting was not given.
 */
public final class SettingsManager {

    /** The settings themselves. */
    public static final class Config {
        public int maxCacheKbNetType1 = -1;
        public int maxCacheKbNetType3 = -1;
        public int maxCacheKbNetType4 = -1;
        public int maxCacheKbNetType5 = -1;
        public int maxCacheKbDefault = -1;
        public int preloadExpireMinutes = -1;
    }

    private static final SettingsManager INSTANCE = new SettingsManager();

    public final Config config = new Config();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }
}
