// Stand-in for the content (DP) SDK: the settings it was started with (the host's app id and name).
package dpsdk.content.core.impl.base.settings;

public class SettingsManager {

    /** The SDK's start settings. */
    public static class Settings {
        public String appId = "";
        public String appName = "";
    }

    private static final SettingsManager INSTANCE = new SettingsManager();

    public final Settings settings = new Settings();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }
}
