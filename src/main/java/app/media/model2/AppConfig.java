package app.media.model2;

/**
 * App and device details handed to the SDK. Values an implementation does not know are empty.
 */
public interface AppConfig {

    String getAppId();

    String getChannel();

    String getVersion();

    String getDeviceId();

    default String getCachedIdentifier() {
        return "";
    }

    default String getDeviceName() {
        return "";
    }

    default String getBuildId() {
        return "";
    }

    default String getSystemProperty() {
        return "";
    }

    default String getBuildNumber() {
        return "";
    }

    default String getPackageName() {
        return "";
    }

    default String getSecretKey() {
        return "";
    }

    default String getRegion() {
        return "";
    }
}
