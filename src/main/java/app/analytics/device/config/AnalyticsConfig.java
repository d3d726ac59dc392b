package app.analytics.device.config;

/**
 * The analytics SDK's settings: the app key and app id it reports under ("" until they are set).
 */
public class AnalyticsConfig {

    public String appKey = "";
    public String appId = "";

    private static AnalyticsConfig instance;

    public static synchronized AnalyticsConfig getInstance() {
        if (instance == null) {
            instance = new AnalyticsConfig();
        }
        return instance;
    }
}
