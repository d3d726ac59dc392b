package app.settings;

/**
 * Debug settings of the ads: {@link #enabled} turns on writing the shown ads' parameters to a file.
 */
public final class ConfigLoader {

    private static final ConfigLoader INSTANCE = new ConfigLoader();

    public boolean enabled;

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }
}
